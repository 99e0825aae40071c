package backend;

final class OrderApi {
    static void register(BackendServer server) {
    }
}
