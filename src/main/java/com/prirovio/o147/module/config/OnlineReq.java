/*
 * Request body that adds a type string to ApiConstants.
 */
package com.prirovio.o147.module.config;

import app.net.ApiConstants;

public class OnlineReq extends ApiConstants {
    public String type;
}
