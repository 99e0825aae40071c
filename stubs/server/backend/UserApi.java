package backend;

final class UserApi {
    static void register(BackendServer server) {
    }
}
