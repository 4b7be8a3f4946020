/*
 * Reflects over nested resource classes, checking every id has top byte 0x7f, no id repeats, and
 * each class owns one unshared type byte.
 */
package com.elralio.ehhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreAppIdsTypedByClassAndUnique() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      Set<Integer> kindTypes = new HashSet<>();
      for (Field field : kind.getFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), 0x7f, id >>> 24);
        // The type is bits 16 to 23, so 0x7f020001 gives 2.
        kindTypes.add((id >> 16) & 0xff);
        assertTrue(field.getName() + " twice", ids.add(id));
      }
      assertEquals(kind.getSimpleName(), 1, kindTypes.size());
      // With one element, addAll is false only when that type was already seen.
      assertTrue(kind.getSimpleName() + " type shared", types.addAll(kindTypes));
    }
    assertEquals(8, types.size());
  }
}
