/*
 * Renders a FreeMarker template into a string, buffering all of the output in memory before
 * returning it.
 */
package com.ixdarel.common.utils;

import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.io.StringWriter;

public class FreeMarkers {

    /**
     * render a template with the model into a string
     *
     * @param template
     * @param model
     * @return
     * @throws IOException
     */
    public static String renderTemplate(Template template, Object model) throws IOException {
        StringWriter result = new StringWriter();
        try {
            template.process(model, result);
        } catch (TemplateException e) {
            // TemplateException is wrapped so that callers deal with a single checked IOException,
            // and the partly written buffer is dropped.
            throw new IOException(e);
        }
        return result.toString();
    }
}
