/*
 * Jackson model for one library entry holding its downloads, name, optional rules list, natives
 * mapping and extract settings. Unknown keys are kept in additionalProperties and written back.
 * Absent keys leave their fields null, and null fields are skipped on output, with the rest
 * written in the listed order.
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
    "downloads",
    "name",
    "rules",
    "natives",
    "extract"
})
public class Library {

    @JsonProperty("downloads")
    private Downloads_ downloads;
    @JsonProperty("name")
    private String name;
    // Null when the key is absent, which differs from an empty rules array: an empty list is kept
    // and written back as [], while null is omitted.
    @JsonProperty("rules")
    private List<Rule_> rules = null;
    @JsonProperty("natives")
    private Natives natives;
    @JsonProperty("extract")
    private Extract extract;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("downloads")
    public Downloads_ getDownloads() {
        return downloads;
    }

    @JsonProperty("downloads")
    public void setDownloads(Downloads_ downloads) {
        this.downloads = downloads;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("rules")
    public List<Rule_> getRules() {
        return rules;
    }

    @JsonProperty("rules")
    public void setRules(List<Rule_> rules) {
        this.rules = rules;
    }

    @JsonProperty("natives")
    public Natives getNatives() {
        return natives;
    }

    @JsonProperty("natives")
    public void setNatives(Natives natives) {
        this.natives = natives;
    }

    @JsonProperty("extract")
    public Extract getExtract() {
        return extract;
    }

    @JsonProperty("extract")
    public void setExtract(Extract extract) {
        this.extract = extract;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each key not matched above; when a key repeats, the last value wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
