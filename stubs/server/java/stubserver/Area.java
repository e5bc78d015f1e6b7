/* Part of the stand-in server (see StandInServer): each area of the app adds its routes. */
package stubserver;

import java.util.Arrays;
import java.util.List;

public interface Area {
    void register(StandInServer server, Shop shop);

    static List<Area> all() {
        return Arrays.asList(
                new AppArea(),
                new AccountArea(),
                new MerchantArea(),
                new ProductArea(),
                new PersonArea(),
                new OrderArea(),
                new HomeArea(),
                new WalletArea(),
                new RuYiArea(),
                new FarmerArea());
    }
}
