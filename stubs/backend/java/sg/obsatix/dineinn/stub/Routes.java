// Part of the DineInn backend stand-in (see StubServer): registers every endpoint the app calls.
package sg.obsatix.dineinn.stub;

final class Routes {

    private Routes() {
    }

    static void register(StubServer server) {
        GuestRoutes.register(server);
        SocialRoutes.register(server);
    }
}
