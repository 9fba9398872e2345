/*
 * Runs the downloader, using the first argument as the output directory or a fixed default name.
 */
package io.github.velviro.fabricofficialdownloaderplugin;

import io.github.velviro.fabricofficialdownloaderplugin.core.Core;

public class Main {

    public static void main(String[] args) {
        if (args.length < 1) {
            Core.core("sex");
        } else
            Core.core(args[0]);
    }
}
