/*
 * Stores one row's sparse terms as a singly linked list threaded through three parallel arrays.
 * TMP_VARIABLES holds variable ids, TMP_VALUES their coefficients and nextElement the slot of the
 * next entry; HEAD is the first slot and -1 ends the list. Entries are kept in ascending id order.
 * add and put find the insert point in one walk, while valueOf, getVariable and getValueAt each
 * walk from HEAD, so indexing is by list position, not by slot. New slots come from TAIL, from a
 * slot marked -1 by remove, or from doubling the arrays, and inserts and removals also adjust the
 * variable's usageInRowCount and its membership in mRow.
 */
package solver;

import java.util.Arrays;

public final class ArrayLinkedVariables {
   public final Cache cache;
   /**
    * Number of linked entries; each walk also stops after this many steps.
    */
   public int currentSize = 0;
   /**
    * Follows the array length: it starts at 8 and doubles whenever the arrays grow.
    */
   public int maxSize = 8;
   public int HEAD = -1;
   public float[] TMP_VALUES;
   public int[] TMP_VARIABLES;
   public int[] nextElement;
   /**
    * While polarity is false, TAIL is the last slot filled in order, so the next insert goes to
    * TAIL + 1. Once the arrays fill, polarity turns true and TAIL instead points at a slot freed
    * by a removal, or at the last index.
    */
   public int TAIL = -1;
   public final ArrayRow mRow;
   public boolean polarity = false;

   public ArrayLinkedVariables(ArrayRow arrayRow, Cache cache) {
      this.TMP_VARIABLES = new int[8];
      this.nextElement = new int[8];
      this.TMP_VALUES = new float[8];
      this.mRow = arrayRow;
      this.cache = cache;
   }

   /**
    * Adds value to the variable's coefficient, merging with an existing entry. Values within 0.001
    * of zero are ignored, and a sum that falls inside that band unlinks the entry and lowers the
    * usage count. Example: an existing 0.5 plus -0.4996 gives 0.0004, which snaps to 0 and removes
    * the entry.
    */
   public final void add(IndexedItem variable, float value, boolean removeFromRow) {
      if (value > -0.001F && value < 0.001F) {
         return;
      }

      int current = this.HEAD;
      ArrayRow row = this.mRow;
      // On an empty list, slot 0 becomes the head whatever it held before.
      if (current == -1) {
         this.HEAD = 0;
         this.TMP_VALUES[0] = value;
         this.TMP_VARIABLES[0] = variable.id;
         this.nextElement[0] = -1;
         variable.usageInRowCount++;
         variable.addToRow(row);
         ++this.currentSize;
         if (!this.polarity) {
            ++this.TAIL;
            if (this.TAIL >= this.TMP_VARIABLES.length) {
               this.polarity = true;
               this.TAIL = this.TMP_VARIABLES.length - 1;
            }
         }

         return;
      }

      int counter = 0;
      int previous = -1;

      // Because the list is sorted, previous ends on the last entry with a smaller id, which is
      // the node the new entry must follow.
      for(; current != -1 && counter < this.currentSize; current = this.nextElement[current], ++counter) {
         int currentId = this.TMP_VARIABLES[current];
         int variableId = variable.id;
         if (currentId == variableId) {
            float newValue = this.TMP_VALUES[current] + value;
            if (newValue > -0.001F && newValue < 0.001F) {
               newValue = 0.0F;
            }

            this.TMP_VALUES[current] = newValue;
            if (newValue == 0.0F) {
               if (current == this.HEAD) {
                  this.HEAD = this.nextElement[current];
               } else {
                  // Every smaller id precedes current, so previous is exactly the node before it.
                  this.nextElement[previous] = this.nextElement[current];
               }

               if (removeFromRow) {
                  variable.removeFromRow(row);
               }

               if (this.polarity) {
                  // The freed slot becomes the next candidate for reuse.
                  this.TAIL = current;
               }

               variable.usageInRowCount--;
               --this.currentSize;
            }

            return;
         }

         if (currentId < variableId) {
            previous = current;
         }
      }

      // After wrap-around, TAIL is reused only if its slot is marked -1; otherwise the insert
      // tries the slot past TAIL.
      int newElementIndex = this.TAIL;
      if (this.polarity) {
         if (this.TMP_VARIABLES[newElementIndex] != -1) {
            newElementIndex = this.TMP_VARIABLES.length;
         }
      } else {
         newElementIndex = this.TAIL + 1;
      }

      // Reuse a freed slot before growing the arrays.
      if (newElementIndex >= this.TMP_VARIABLES.length && this.currentSize < this.TMP_VARIABLES.length) {
         for(int i = 0; i < this.TMP_VARIABLES.length; ++i) {
            if (this.TMP_VARIABLES[i] == -1) {
               newElementIndex = i;
               break;
            }
         }
      }

      // No free slot was found, so the arrays double (8 to 16) and the entry goes at the old
      // length, 8. TAIL is set to 7 so that the increment below makes it 8.
      if (newElementIndex >= this.TMP_VARIABLES.length) {
         newElementIndex = this.TMP_VARIABLES.length;
         this.maxSize *= 2;
         this.polarity = false;
         this.TAIL = newElementIndex - 1;
         this.TMP_VALUES = Arrays.copyOf(this.TMP_VALUES, this.maxSize);
         this.TMP_VARIABLES = Arrays.copyOf(this.TMP_VARIABLES, this.maxSize);
         this.nextElement = Arrays.copyOf(this.nextElement, this.maxSize);
      }

      // Example: ids 2, 5 and 9 in slots 0, 1 and 2 with TAIL 2; adding id 7 takes slot 3, links 5
      // to 7 to 9 and moves TAIL to 3.
      this.TMP_VARIABLES[newElementIndex] = variable.id;
      this.TMP_VALUES[newElementIndex] = value;
      if (previous != -1) {
         this.nextElement[newElementIndex] = this.nextElement[previous];
         this.nextElement[previous] = newElementIndex;
      } else {
         // No smaller id exists, so the new entry becomes the head.
         this.nextElement[newElementIndex] = this.HEAD;
         this.HEAD = newElementIndex;
      }

      variable.usageInRowCount++;
      variable.addToRow(row);
      ++this.currentSize;
      if (!this.polarity) {
         ++this.TAIL;
      }

      if (this.TAIL >= this.TMP_VARIABLES.length) {
         this.polarity = true;
         this.TAIL = this.TMP_VARIABLES.length - 1;
      }
   }

   /**
    * Detaches each linked variable from this row, looking it up by id in the cache, then resets
    * the indices. The array contents are left in place and get overwritten by later inserts,
    * starting again at slot 0.
    */
   public final void clear() {
      int k = this.HEAD;

      for(int counter = 0; k != -1 && counter < this.currentSize; ++counter) {
         IndexedItem variable = ((IndexedItem[]) this.cache.indexedVariables)[this.TMP_VARIABLES[k]];
         if (variable != null) {
            variable.removeFromRow(this.mRow);
         }

         k = this.nextElement[k];
      }

      this.HEAD = -1;
      this.TAIL = -1;
      this.polarity = false;
      this.currentSize = 0;
   }

   /**
    * Returns 0 when the variable is absent, so to callers a missing entry looks the same as a zero
    * coefficient.
    */
   public final float valueOf(IndexedItem variable) {
      int i = this.HEAD;

      for(int k = 0; i != -1 && k < this.currentSize; ++k) {
         if (this.TMP_VARIABLES[i] == variable.id) {
            return this.TMP_VALUES[i];
         }

         i = this.nextElement[i];
      }

      return 0.0F;
   }

   public final int getSize() {
      return this.currentSize;
   }

   /**
    * index counts list positions in id order, not array slots. Each call walks from HEAD, so
    * looping over every index costs quadratic time, and an index out of range returns null.
    */
   public final IndexedItem getVariable(int index) {
      int current = this.HEAD;

      for(int counter = 0; current != -1 && counter < this.currentSize; current = this.nextElement[current], ++counter) {
         if (counter == index) {
            return ((IndexedItem[]) this.cache.indexedVariables)[this.TMP_VARIABLES[current]];
         }
      }

      return null;
   }

   /**
    * Uses the same position-based walk as getVariable; an index out of range gives 0.
    */
   public final float getValueAt(int index) {
      int current = this.HEAD;

      for(int counter = 0; current != -1 && counter < this.currentSize; current = this.nextElement[current], ++counter) {
         if (counter == index) {
            return this.TMP_VALUES[current];
         }
      }

      return 0.0F;
   }

   /**
    * Sets the coefficient instead of adding to it. A value of zero removes the entry and detaches
    * the variable from the row. Overwriting an existing entry leaves usage counts untouched,
    * because membership does not change.
    */
   public final void put(IndexedItem variable, float value) {
      if (value == 0.0F) {
         this.remove(variable, true);
      } else {
         int idx = this.HEAD;
         ArrayRow row = this.mRow;
         if (idx == -1) {
            this.HEAD = 0;
            this.TMP_VALUES[0] = value;
            this.TMP_VARIABLES[0] = variable.id;
            this.nextElement[0] = -1;
            variable.usageInRowCount++;
            variable.addToRow(row);
            ++this.currentSize;
            if (!this.polarity) {
               ++this.TAIL;
               if (this.TAIL >= this.TMP_VARIABLES.length) {
                  this.polarity = true;
                  this.TAIL = this.TMP_VARIABLES.length - 1;
               }
            }

            return;
         }

         int counter = 0;
         int previous = -1;

         for(; idx != -1 && counter < this.currentSize; idx = this.nextElement[idx], ++counter) {
            int tmpVariableId = this.TMP_VARIABLES[idx];
            int cacheId = variable.id;
            if (tmpVariableId == cacheId) {
               this.TMP_VALUES[idx] = value;
               return;
            }

            if (tmpVariableId < cacheId) {
               previous = idx;
            }
         }

         int newElementIndex = this.TAIL;
         if (this.polarity) {
            if (this.TMP_VARIABLES[newElementIndex] != -1) {
               newElementIndex = this.TMP_VARIABLES.length;
            }
         } else {
            newElementIndex = this.TAIL + 1;
         }

         // Reuse a freed slot before growing the arrays.
         if (newElementIndex >= this.TMP_VARIABLES.length && this.currentSize < this.TMP_VARIABLES.length) {
            for(int i = 0; i < this.TMP_VARIABLES.length; ++i) {
               if (this.TMP_VARIABLES[i] == -1) {
                  newElementIndex = i;
                  break;
               }
            }
         }

         if (newElementIndex >= this.TMP_VARIABLES.length) {
            newElementIndex = this.TMP_VARIABLES.length;
            this.maxSize *= 2;
            this.polarity = false;
            this.TAIL = newElementIndex - 1;
            this.TMP_VALUES = Arrays.copyOf(this.TMP_VALUES, this.maxSize);
            this.TMP_VARIABLES = Arrays.copyOf(this.TMP_VARIABLES, this.maxSize);
            this.nextElement = Arrays.copyOf(this.nextElement, this.maxSize);
         }

         this.TMP_VARIABLES[newElementIndex] = variable.id;
         this.TMP_VALUES[newElementIndex] = value;
         if (previous != -1) {
            this.nextElement[newElementIndex] = this.nextElement[previous];
            this.nextElement[previous] = newElementIndex;
         } else {
            this.nextElement[newElementIndex] = this.HEAD;
            this.HEAD = newElementIndex;
         }

         variable.usageInRowCount++;
         variable.addToRow(row);
         ++this.currentSize;
         if (!this.polarity) {
            ++this.TAIL;
         }

         // A full list switches to reuse mode even when TAIL has not yet reached the end.
         if (this.currentSize >= this.TMP_VARIABLES.length) {
            this.polarity = true;
         }

         if (this.TAIL >= this.TMP_VARIABLES.length) {
            this.polarity = true;
            this.TAIL = this.TMP_VARIABLES.length - 1;
         }
      }
   }

   /**
    * Unlinks the variable's entry, marks its slot free with -1 and returns the coefficient it
    * held, or 0 when the variable is absent; pivot relies on that returned value to rescale the
    * row.
    */
   public final float remove(IndexedItem v, boolean removeFromVar) {
      int current = this.HEAD;
      if (current == -1) {
         return 0.0F;
      } else {
         int counter = 0;
         int prev = -1;

         for(int next; current != -1 && counter < this.currentSize; current = next) {
            if (this.TMP_VARIABLES[current] == v.id) {
               if (current == this.HEAD) {
                  this.HEAD = this.nextElement[current];
               } else {
                  this.nextElement[prev] = this.nextElement[current];
               }

               if (removeFromVar) {
                  v.removeFromRow(this.mRow);
               }

               --v.usageInRowCount;
               --this.currentSize;
               this.TMP_VARIABLES[current] = -1;
               if (this.polarity) {
                  this.TAIL = current;
               }

               return this.TMP_VALUES[current];
            }

            next = this.nextElement[current];
            ++counter;
            prev = current;
         }

         return 0.0F;
      }
   }

   @Override
   public final String toString() {
      int current = this.HEAD;
      String result = "";

      // Each entry appends " -> ", its coefficient, " : " and the variable's text, in ascending id
      // order.
      for(int counter = 0; current != -1 && counter < this.currentSize; current = this.nextElement[current], ++counter) {
         result = result + " -> " + this.TMP_VALUES[current] + " : " + ((IndexedItem[]) this.cache.indexedVariables)[this.TMP_VARIABLES[current]];
      }

      return result;
   }
}
