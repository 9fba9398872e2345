/*
 * Jackson model for an arguments object in which game holds strings, jvm holds Jvm entries, and
 * any other key is kept in additionalProperties through the any-setter and written back through
 * the any-getter. A field stays null when its key is absent, and null fields are left out on
 * serialization, with game written before jvm.
 */
package io.github.velviro.fabricofficialdownloaderplugin.json.version_json;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "game",
    "jvm"
})
public class Arguments {

    @JsonProperty("game")
    private List<String> game = null;
    @JsonProperty("jvm")
    private List<Jvm> jvm = null;
    // Starts as an empty map so unknown keys can be added during parsing without a null check.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("game")
    public List<String> getGame() {
        return game;
    }

    @JsonProperty("game")
    public void setGame(List<String> game) {
        this.game = game;
    }

    @JsonProperty("jvm")
    public List<Jvm> getJvm() {
        return jvm;
    }

    @JsonProperty("jvm")
    public void setJvm(List<Jvm> jvm) {
        this.jvm = jvm;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
