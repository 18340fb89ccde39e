package com.evdano.util;

import com.bumptech.glide.module.AppGlideModule;

/**
 * The application's Glide module.
 */
public class MyAppGlideModule extends AppGlideModule {}
