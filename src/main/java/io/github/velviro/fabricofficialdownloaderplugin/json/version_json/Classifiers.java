/*
 * Jackson model for a classifiers object with up to six named entries, each bound to its own type;
 * natives-macos and natives-osx are separate keys with separate fields. Keys not listed land in
 * additionalProperties and are written back after the known ones. An absent key leaves its field
 * null, and null fields are omitted on output, so parsing and then writing drops absent keys
 * instead of writing nulls.
 */
package io.github.velviro.fabricofficialdownloaderplugin.json.version_json;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL covers every field, so an entry given explicitly as null in the input is also dropped
 * on output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "javadoc",
    "natives-linux",
    "natives-macos",
    "natives-windows",
    "sources",
    "natives-osx"
})
public class Classifiers {

    @JsonProperty("javadoc")
    private Javadoc javadoc;
    @JsonProperty("natives-linux")
    private NativesLinux nativesLinux;
    @JsonProperty("natives-macos")
    private NativesMacos nativesMacos;
    @JsonProperty("natives-windows")
    private NativesWindows nativesWindows;
    @JsonProperty("sources")
    private Sources sources;
    @JsonProperty("natives-osx")
    private NativesOsx nativesOsx;
    // getAdditionalProperties returns this same map rather than a copy, so changes a caller makes
    // to it appear in the next serialization.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("javadoc")
    public Javadoc getJavadoc() {
        return javadoc;
    }

    @JsonProperty("javadoc")
    public void setJavadoc(Javadoc javadoc) {
        this.javadoc = javadoc;
    }

    @JsonProperty("natives-linux")
    public NativesLinux getNativesLinux() {
        return nativesLinux;
    }

    @JsonProperty("natives-linux")
    public void setNativesLinux(NativesLinux nativesLinux) {
        this.nativesLinux = nativesLinux;
    }

    @JsonProperty("natives-macos")
    public NativesMacos getNativesMacos() {
        return nativesMacos;
    }

    @JsonProperty("natives-macos")
    public void setNativesMacos(NativesMacos nativesMacos) {
        this.nativesMacos = nativesMacos;
    }

    @JsonProperty("natives-windows")
    public NativesWindows getNativesWindows() {
        return nativesWindows;
    }

    @JsonProperty("natives-windows")
    public void setNativesWindows(NativesWindows nativesWindows) {
        this.nativesWindows = nativesWindows;
    }

    @JsonProperty("sources")
    public Sources getSources() {
        return sources;
    }

    @JsonProperty("sources")
    public void setSources(Sources sources) {
        this.sources = sources;
    }

    @JsonProperty("natives-osx")
    public NativesOsx getNativesOsx() {
        return nativesOsx;
    }

    @JsonProperty("natives-osx")
    public void setNativesOsx(NativesOsx nativesOsx) {
        this.nativesOsx = nativesOsx;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A later duplicate unknown key replaces the earlier value, because HashMap.put overwrites it.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
