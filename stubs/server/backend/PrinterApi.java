package backend;

final class PrinterApi {
    static void register(BackendServer server) {
    }
}
