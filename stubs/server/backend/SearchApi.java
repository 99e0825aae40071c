package backend;

final class SearchApi {
    static void register(BackendServer server) {
    }
}
