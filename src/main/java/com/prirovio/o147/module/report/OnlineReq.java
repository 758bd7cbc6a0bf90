/*
 * Request body that adds a single type string to the fields inherited from ApiConstants.
 */
package com.prirovio.o147.module.report;

import app.net.ApiConstants;

public class OnlineReq extends ApiConstants {
    public String type;
}
