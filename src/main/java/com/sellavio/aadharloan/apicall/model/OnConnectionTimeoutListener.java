package com.sellavio.aadharloan.apicall.model;

/**
 * Told by ApiUtils' client when a request to the server times out.
 */
public interface OnConnectionTimeoutListener {
    void onConnectionTimeout();
}
