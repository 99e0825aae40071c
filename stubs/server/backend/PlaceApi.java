package backend;

final class PlaceApi {
    static void register(BackendServer server) {
    }
}
