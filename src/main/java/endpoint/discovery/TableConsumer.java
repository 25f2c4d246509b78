/*
 * PairConsumer that maps each named table with a ValueMapper and stores the result in a BaseHolder
 * under the table's name.
 */
package endpoint.discovery;

import app.grpc.BaseHolder;

import functions.PairConsumer;

import json.JsonArray;
import json.JsonObject;

import mapping.ValueMapper;

// Maps a named table and stores the result under that name; kind 0 takes objects, any other kind arrays.
public final class TableConsumer implements PairConsumer {
  public final int kind;

  public final ValueMapper source;

  public final BaseHolder target;

  public TableConsumer(ValueMapper source, BaseHolder target, int kind) {
    this.kind = kind;
    this.source = source;
    this.target = target;
  }

  @Override
  public final void accept(Object key, Object value) {
    switch (this.kind) {
      case 0: {
        String name = (String) key;
        // The value must be a JsonObject for kind 0 and a JsonArray otherwise; a mismatch throws
        // ClassCastException before anything is stored.
        JsonObject table = (JsonObject) value;
        Object mapped = this.source.transform(table);
        // storeValue takes the mapped value first and the table name second.
        this.target.storeValue(mapped, name);
        return;
      }
      default: {
        String name = (String) key;
        JsonArray table = (JsonArray) value;
        Object mapped = this.source.transform(table);
        this.target.storeValue(mapped, name);
      }
    }
  }
}
