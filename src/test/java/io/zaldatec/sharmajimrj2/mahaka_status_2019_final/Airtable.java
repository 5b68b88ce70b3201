/*
 * Test fixture that lays out a base folder under a given directory and fills it with one JSON
 * records file per table call; calls chain because table returns this.
 */
package io.zaldatec.sharmajimrj2.mahaka_status_2019_final;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Writes a test's own Airtable base and points the app at it. */
final class Airtable {
    private final File base;

    Airtable(File dir) {
        base = new File(dir, status_list.BASE_ID);
        base.mkdirs();
        System.setProperty("airtable.dir", dir.getPath());
    }

    /** One record a fields object, e.g. {"Name":"Love"}. */
    Airtable table(String name, String... fields) throws IOException {
        StringBuilder json = new StringBuilder("{\"records\":[");
        for (int i = 0; i < fields.length; i++) {
            // Records get ids rec1, rec2 and so on in argument order, and a comma goes before
            // every record except the first.
            json.append(i > 0 ? "," : "").append("{\"id\":\"rec").append(i + 1)
                    .append("\",\"createdTime\":\"2019-06-18T06:00:00.000Z\",\"fields\":").append(fields[i]).append('}');
        }
        Files.write(new File(base, name + ".json").toPath(), json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        return this;
    }
}
