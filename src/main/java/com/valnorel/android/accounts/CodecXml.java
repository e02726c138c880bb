/*
 * Holds one entry of the provisioning codecs list. Every element uses the annotation's default
 * required setting, so all four must appear, and priority is converted to an int while parsing.
 */
package com.valnorel.android.accounts;

import org.simpleframework.xml.Element;

@Element(name = "codec")
public class CodecXml {

    @Element(name = "selected")
    private String selected;

    @Element(name = "priority")
    private int priority;

    @Element(name = "name")
    private String name;

    @Element(name = "codec_id")
    private String codecId;

    public String getCodecId() {
        return codecId;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public String getSelected() {
        return selected;
    }

}
