// Stand-in for Apache Tika's ExternalParser (tika-core is not on the classpath): the two stream
// helpers that the dispatchers run, feeding a process's input and reading metadata from its output.
package org.apache.tika.parser.external;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tika.metadata.Metadata;

public class ExternalParser {
    private Map<Pattern, String> metadataPatterns = Collections.emptyMap();

    /** Each pattern maps to a metadata name; an empty name takes the name from group 1. */
    public void setMetadataExtractionPatterns(Map<Pattern, String> patterns) {
        this.metadataPatterns = patterns;
    }

    /** Copies the stream into the process's standard input, then closes it. */
    public static void b(Process process, InputStream stream) {
        OutputStream stdin = process.getOutputStream();
        try {
            stream.transferTo(stdin);
        } catch (IOException ignored) {
        } finally {
            try {
                stdin.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Adds the groups of every pattern that matches a line of the stream to the metadata. */
    public static void c(ExternalParser parser, InputStream stream, Metadata metadata) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                for (Map.Entry<Pattern, String> entry : parser.metadataPatterns.entrySet()) {
                    Matcher matcher = entry.getKey().matcher(line);
                    if (matcher.find()) {
                        if (entry.getValue().isEmpty()) {
                            metadata.add(matcher.group(1), matcher.group(2));
                        } else {
                            metadata.add(entry.getValue(), matcher.group(1));
                        }
                    }
                }
            }
        } catch (IOException ignored) {
        }
    }
}
