package com.amap.api.services.help;

import java.util.List;

/** Stand-in for AMap's Inputtips (AMap's online services are not served here): only its listener type is used. */
public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
