// Stand-in for XUpdate (com.xuexiangjys.xupdate.proxy.IUpdateHttpService): the app's network
// service handed to XUpdate. No update check runs in the app, so no member of it is called.
package com.xuexiangjys.xupdate.proxy;

public interface IUpdateHttpService {
}
