/*
 * Jackson model for a natives object that maps osx, linux and windows to strings, where each
 * getter returns null if its key was missing. Other keys go to additionalProperties and are
 * written back after the three known ones.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "osx",
    "linux",
    "windows"
})
public class Natives {

    @JsonProperty("osx")
    private String osx;
    @JsonProperty("linux")
    private String linux;
    @JsonProperty("windows")
    private String windows;
    // Created eagerly so the any-setter can add entries during parsing without a null check.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("osx")
    public String getOsx() {
        return osx;
    }

    @JsonProperty("osx")
    public void setOsx(String osx) {
        this.osx = osx;
    }

    @JsonProperty("linux")
    public String getLinux() {
        return linux;
    }

    @JsonProperty("linux")
    public void setLinux(String linux) {
        this.linux = linux;
    }

    @JsonProperty("windows")
    public String getWindows() {
        return windows;
    }

    @JsonProperty("windows")
    public void setWindows(String windows) {
        this.windows = windows;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Since the map is typed Object, each value arrives in Jackson's generic form, such as a
    // string or a nested map.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
