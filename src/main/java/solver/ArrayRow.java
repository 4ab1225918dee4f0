/*
 * Holds one equation of a linear solver in the form variable = constantValue + sum of coefficient
 * times term, with the terms kept in an ArrayLinkedVariables bound to this row. The builder
 * methods fill a row from an inequality's parts, and pickPivotCandidate chooses an entering
 * variable. pivot solves the row for that variable. substitute and addRow fold fixed values or
 * another row's definition into this row, marking it simple and flagging the LinearSystem as
 * changed once no terms remain. toString prints the equation in the same form.
 */
package solver;

import java.util.ArrayList;

public class ArrayRow {
   /**
    * The defining variable; it is null until the row is solved for one.
    */
   public IndexedItem variable = null;
   public float constantValue = 0.0F;
   public final ArrayList variableList = new ArrayList();
   /**
    * Set once the row has no terms left.
    */
   public boolean isSimple = false;
   public final ArrayLinkedVariables variables;

   public ArrayRow(Cache cache) {
      this.variables = new ArrayLinkedVariables(this, cache);
   }

   public final void addSingleError(LinearSystem system, int error) {
      this.variables.put(system.createErrorVariable(error), 1.0F);
      this.variables.put(system.createErrorVariable(error), -1.0F);
   }

   /**
    * Fills a greater-than row. A positive strength becomes the constant, with coefficients a -1,
    * slack +1 and error +1. A negative strength flips all three signs and stores its magnitude: -3
    * gives constant 3 and a +1, slack -1, error -1. A strength of zero leaves constantValue
    * unchanged.
    */
   public final void createRowGreaterThan(IndexedItem a, IndexedItem slack, IndexedItem error, int strength) {
      boolean inverse = false;
      if (strength != 0) {
         if (strength < 0) {
            strength = strength * -1;
            inverse = true;
            this.constantValue = (float)strength;
         } else {
            this.constantValue = (float)strength;
         }
      }

      if (!inverse) {
         this.variables.put(a, -1.0F);
         this.variables.put(slack, 1.0F);
         this.variables.put(error, 1.0F);
      } else {
         this.variables.put(a, 1.0F);
         this.variables.put(slack, -1.0F);
         this.variables.put(error, -1.0F);
      }
   }

   /**
    * Same as createRowGreaterThan, except that the error term takes the opposite sign in both
    * branches.
    */
   public final void createRowLowerThan(IndexedItem a, IndexedItem slack, IndexedItem error, int strength) {
      boolean inverse = false;
      if (strength != 0) {
         if (strength < 0) {
            strength = strength * -1;
            inverse = true;
            this.constantValue = (float)strength;
         } else {
            this.constantValue = (float)strength;
         }
      }

      if (!inverse) {
         this.variables.put(a, -1.0F);
         this.variables.put(slack, 1.0F);
         this.variables.put(error, -1.0F);
      } else {
         this.variables.put(a, 1.0F);
         this.variables.put(slack, -1.0F);
         this.variables.put(error, 1.0F);
      }
   }

   public IndexedItem pickPivot(boolean[] blockedVariableIds) {
      return this.pickPivotCandidate(blockedVariableIds, (IndexedItem)null);
   }

   public boolean isEmpty() {
      return this.variable == null && this.constantValue == 0.0F && this.variables.getSize() == 0;
   }

   /**
    * Returns the term with the most negative coefficient among variables of type 3 or 4, skipping
    * ids flagged in avoid and the except variable. value starts at 0, so positive coefficients
    * never qualify and null means no candidate. Each iteration walks the list twice, so the scan
    * is quadratic in the number of terms.
    */
   public final IndexedItem pickPivotCandidate(boolean[] avoid, IndexedItem except) {
      int size = this.variables.getSize();
      IndexedItem candidate = null;
      float value = 0.0F;

      for(int i = 0; i < size; ++i) {
         float currentValue = this.variables.getValueAt(i);
         if (currentValue < 0.0F) {
            IndexedItem v = this.variables.getVariable(i);
            if ((avoid == null || !avoid[v.id]) && v != except && (v.type == 3 || v.type == 4) && currentValue < value) {
               value = currentValue;
               candidate = v;
            }
         }
      }

      return candidate;
   }

   /**
    * Solves the row for v. A previous defining variable moves into the terms with coefficient -1
    * and loses its definitionIndex. v's coefficient c is then removed and the constant and every
    * term are divided by -c. Example: 0 = 4 + 2x - y pivoted on x gives c = 2, a constant of 4 /
    * -2 = -2 and y's coefficient -1 / -2 = 0.5, so x = -2 + 0.5y.
    */
   public final void pivot(IndexedItem v) {
      if (this.variable != null) {
         this.variables.put(this.variable, -1.0F);
         this.variable.definitionIndex = -1;
         this.variable = null;
      }

      float amount_change = this.variables.remove(v, true) * -1.0F;
      this.variable = v;
      // A divisor of exactly 1 needs no rescaling.
      if (amount_change != 1.0F) {
         this.constantValue /= amount_change;
         ArrayLinkedVariables variables = this.variables;
         int i = variables.HEAD;

         for(int j = 0; i != -1 && j < variables.currentSize; ++j) {
            variables.TMP_VALUES[i] /= amount_change;
            i = variables.nextElement[i];
         }

      }
   }

  /**
   * Replaces a fixed {@link IndexedItem} in this row by its computed value.
   * @param system The current solver instance.
   * @param v The variable to substitute.
   * @param removeFromDefinition Whether this row is also removed from the variable's rows.
   */
   public final void substitute(LinearSystem system, IndexedItem v, boolean removeFromDefinition) {
      // Does nothing unless v is fixed. Example: a coefficient of 2 and a computed value of 5 add
      // 10 to the constant.
      if (v != null && v.isFixed) {
         float amount = this.variables.valueOf(v);
         this.constantValue += amount * v.computedValue;
         this.variables.remove(v, removeFromDefinition);
         if (removeFromDefinition) {
            v.removeFromRow(this);
         }

         if (this.variables.getSize() == 0) {
            this.isSimple = true;
            system.changed = true;
         }

      }
   }

  /**
    * Replaces the defining variable of the given row in this row by that row's terms.
    * @param system The current solver instance.
    * @param rowToAdd The row that will be added.
    * @param removeFromDefinition Whether this row is also removed from the variable's rows.
    */
   public void addRow(LinearSystem system, ArrayRow rowToAdd, boolean removeFromDefinition) {
      ArrayLinkedVariables variables = this.variables;
      // amount is this row's coefficient of the variable that rowToAdd defines. Each of rowToAdd's
      // terms is added scaled by amount and merged with existing terms through add. Example: y = 1
      // + 3x with x = 2 + 0.5z gives amount 3 and the result y = 7 + 1.5z.
      float amount = variables.valueOf(rowToAdd.variable);
      variables.remove(rowToAdd.variable, removeFromDefinition);
      ArrayLinkedVariables rowVariables = rowToAdd.variables;
      int size = rowVariables.getSize();

      for(int i = 0; i < size; ++i) {
         IndexedItem currentVar = rowVariables.getVariable(i);
         // valueOf walks the list again for each term, which makes this loop quadratic.
         float value = rowVariables.valueOf(currentVar);
         this.variables.add(currentVar, value * amount, removeFromDefinition);
      }

      this.constantValue += rowToAdd.constantValue * amount;
      if (removeFromDefinition) {
         rowToAdd.variable.removeFromRow(this);
      }

      // Unlike substitute, this marks the row simple only when it has a defining variable.
      if (this.variable != null && this.variables.getSize() == 0) {
         this.isSimple = true;
         system.changed = true;
      }

   }

   /**
    * Returns a string representation of this row's equation.
    *
    * @return The equation of this row.
    */
   @Override
   public String toString() {
      String result = "";
      if (this.variable == null) {
         result += "0";
      } else {
         result = result + this.variable;
      }

      result += " = ";
      boolean addEquation = false;
      if (this.constantValue != 0.0F) {
         result = result + this.constantValue;
         addEquation = true;
      }

      int count = this.variables.getSize();

      // The first printed term gets no plus; if it is negative it gets "- ". Later terms get " + "
      // or " - ", and a coefficient of 1 is left out. A constant of 7 with the term 1.5 z prints
      // the right side as 7.0 + 1.5 z.
      for(int i = 0; i < count; ++i) {
         IndexedItem v = this.variables.getVariable(i);
         if (v != null) {
            float amount = this.variables.getValueAt(i);
            if (amount != 0.0F) {
               String name = v.toString();
               if (!addEquation) {
                  if (amount < 0.0F) {
                     result = result + "- ";
                     amount *= -1.0F;
                  }
               } else if (amount > 0.0F) {
                  result = result + " + ";
               } else {
                  result = result + " - ";
                  amount *= -1.0F;
               }

               if (amount == 1.0F) {
                  result = result + name;
               } else {
                  result = result + amount + " " + name;
               }

               addEquation = true;
            }
         }
      }

      // With neither a constant nor any terms, the right side reads 0.0.
      if (!addEquation) {
         result = result + "0.0";
      }

      return result;
   }
}
