package backend;

final class StatisticsApi {
    static void register(BackendServer server) {
    }
}
