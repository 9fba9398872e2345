/*
 * Declares the empty public class Extract, which has no members.
 */
package io.github.velviro.fabricofficialdownloaderplugin.json.version_json;

public class Extract {
}
