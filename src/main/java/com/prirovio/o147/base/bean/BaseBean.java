/*
 * Serializable base type whose static helper builds a fresh Gson on every call.
 */
package com.prirovio.o147.base.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 所有的bean的基类
 */
public class BaseBean implements Serializable {

    public static Gson gson() {
        return new Gson();
    }
}
