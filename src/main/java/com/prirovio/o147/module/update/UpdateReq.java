/*
 * Request fields from ApiConstants plus an os string.
 */
package com.prirovio.o147.module.update;

import app.net.ApiConstants;

public class UpdateReq extends ApiConstants {

    public String os;

}
