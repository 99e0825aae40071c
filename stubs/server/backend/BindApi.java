package backend;

final class BindApi {
    static void register(BackendServer server) {
    }
}
