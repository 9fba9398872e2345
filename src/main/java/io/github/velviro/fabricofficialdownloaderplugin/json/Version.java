/*
 * Holds one entry of the manifest's versions array as Jackson binds it. The id, url and
 * releaseTime values are set through the annotated private fields, since there are no setters. Any
 * other key, such as type, goes through the any-setter into additionalProperties, and the
 * any-getter writes those keys back out.
 */
package io.github.velviro.fabricofficialdownloaderplugin.json;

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
    "id",
    "url",
    "releaseTime"
})
public class Version {

    @JsonProperty("id")
    private String id;
    @JsonProperty("url")
    private String url;
    @JsonProperty("releaseTime")
    private String releaseTime;
    // Keyed by JSON property name. A repeated key keeps only its last value, and a HashMap gives
    // no fixed order when these keys are written out.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("url")
    public String getUrl() {
        return url;
    }

    @JsonProperty("releaseTime")
    public String getReleaseTime() {
        return releaseTime;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the object's own map, not a copy, so changes made by a caller show up in this
        // Version.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
