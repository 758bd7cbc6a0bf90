/*
 * Builds the user-facing tip lines for exchanging video coins and game coins, inserting both
 * strings unchanged.
 */
package app.transform;

public final class CoinExchangeTips {
    public final String coinRate;
    public final String bonusMultiplier;

    /**
     * The first argument is the rate, used in both directions, and the second is the multiplier.
     * With "10", videoToGameTip gives 每10观影金币可转换1游戏金币.
     */
    public CoinExchangeTips(String y, String x) {
        this.coinRate = y;
        this.bonusMultiplier = x;
    }

    public final String bonusTip() {
        StringBuilder sb = new StringBuilder();
        sb.append("观影金币换游戏金币后，会默认增加");
        sb.append(this.bonusMultiplier);
        sb.append("倍打码量");
        return sb.toString();
    }

    public final String videoToGameTip() {
        StringBuilder sb = new StringBuilder();
        sb.append("每");
        sb.append(this.coinRate);
        sb.append("观影金币可转换1游戏金币");
        return sb.toString();
    }

    public final String gameToVideoTip() {
        StringBuilder sb = new StringBuilder();
        sb.append("每1游戏金币可转换");
        sb.append(this.coinRate);
        sb.append("观影金币");
        return sb.toString();
    }
}
