package service

import com.xuexiangjys.xupdate.proxy.IUpdateHttpService

/** The network service the app hands to XUpdate (GalneNiaApp.initCrashReporter). */
class UpdateHttpService : IUpdateHttpService
