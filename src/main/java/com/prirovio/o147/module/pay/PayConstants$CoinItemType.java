/*
 * Lists three row kinds for a coin list: header, item rows and footer.
 */
package com.prirovio.o147.module.pay;

public enum PayConstants$CoinItemType {
    CoinHeader, CoinItems, CoinFooter
}
