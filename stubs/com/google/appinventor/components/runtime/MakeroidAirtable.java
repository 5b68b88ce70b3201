// Stand-in for the Airtable service: a table is read from <airtable.dir>/<BaseId>/<TableName>.json,
// in Airtable's list-records shape. A missing table answers 404.
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.YailList;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MakeroidAirtable implements Component {
    private final Form form;
    private String baseId = "";
    private String tableName = "";

    public MakeroidAirtable(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void BaseId(String baseId) {
        this.baseId = baseId;
    }

    public void TableName(String tableName) {
        this.tableName = tableName;
    }

    public void GetColumn(String column, int maxRecords) throws JSONException {
        JSONArray records = records();
        YailList values = new YailList();
        YailList rowIds = new YailList();
        YailList createdTimes = new YailList();
        for (int i = 0; records != null && i < Math.min(maxRecords, records.length()); i++) {
            JSONObject record = records.getJSONObject(i);
            values.add(record.getJSONObject("fields").optString(column));
            rowIds.add(record.getString("id"));
            createdTimes.add(record.getString("createdTime"));
        }
        // In this stub the records come from a local file and GotColumn fires before GetColumn
        // returns, whereas the real component fetches them from the Airtable web API.
        EventDispatcher.dispatchEvent(this, "GotColumn", records == null ? 404 : 200, values, rowIds, createdTimes);
    }

    /** row counts from 1. */
    public void GetCell(int row, String column) throws JSONException {
        JSONArray records = records();
        JSONObject record = records == null ? null : records.optJSONObject(row - 1);
        if (record == null) {
            EventDispatcher.dispatchEvent(this, "GotCell", 404, "", "", "");
        } else {
            EventDispatcher.dispatchEvent(this, "GotCell", 200, record.getJSONObject("fields").optString(column),
                    record.getString("id"), record.getString("createdTime"));
        }
    }

    private JSONArray records() throws JSONException {
        File table = new File(System.getProperty("airtable.dir", "stubs/airtable"), baseId + "/" + tableName + ".json");
        try {
            return new JSONObject(new String(Files.readAllBytes(table.toPath()), StandardCharsets.UTF_8)).getJSONArray("records");
        } catch (IOException e) {
            return null;
        }
    }
}
