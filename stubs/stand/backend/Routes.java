// Stand-in for the app's remote platform (backend stand-in, see README): registers every
// endpoint group. A later part adds its group here (one line) and writes it as a class with a
// static register(Router) like the ones below.
package stand.backend;

public final class Routes {
    private Routes() {
    }

    public static void registerAll(Router r) {
        AuthRoutes.register(r);
        CommonRoutes.register(r);
        WaybillRoutes.register(r);
        AccountRoutes.register(r);
        StorageRoutes.register(r);
        ConsignorRoutes.register(r);
        DriverRoutes.register(r);
        FleetRoutes.register(r);
        VehicleRoutes.register(r);
        AddressRoutes.register(r);
        WalletRoutes.register(r);
        InvoiceRoutes.register(r);
        CommonDriverRoutes.register(r);
        BatchRoutes.register(r);
        TripRoutes.register(r);
        OilStationRoutes.register(r);
        IdentityRoutes.register(r);
        InviteRoutes.register(r);
        FeedbackRoutes.register(r);
        StatisticsRoutes.register(r);
        ProfileRoutes.register(r);
        OilDistributionRoutes.register(r);
        PlaceRoutes.register(r);
        ServiceRoutes.register(r);
        OcrRoutes.register(r);
        SuggestionRoutes.register(r);
        SubAccountRoutes.register(r);
        BankRoutes.register(r);
        StationWalletRoutes.register(r);
        InsuranceRoutes.register(r);
        PaymentRoutes.register(r);
        WaybillRequestRoutes.register(r);
        OilOrderRoutes.register(r);
        OilVoucherRoutes.register(r);
        StandRoutes.register(r);
    }
}
