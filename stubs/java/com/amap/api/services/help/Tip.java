// Stand-in for the AMap search SDK's Tip (type only: search.InputTipsSearch names it, nothing calls it).
package com.amap.api.services.help;

public class Tip {
}
