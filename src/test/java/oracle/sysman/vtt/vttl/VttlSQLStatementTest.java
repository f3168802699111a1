/*
 * Checks the %s substitution of VttlSQLStatement: parameters fill the tokens left to right, and a
 * null list leaves the text as it is. A short list empties the tokens it cannot fill, so select %s
 * from %s with only a gives select a from with nothing after it.
 */
package oracle.sysman.vtt.vttl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The replication dialogs build their statements by substituting parameters for "%s" in order.
 */
class VttlSQLStatementTest
{
  @Test
  void substitutesParametersInOrder()
  {
    VttlParamList params = new VttlParamList(new Object[] { "SCOTT", "EMP" });
    VttlSQLStatement stmt = new VttlSQLStatement("select * from %s.%s", params);
    assertEquals("select * from SCOTT.EMP", stmt.getSQLStatement());
  }

  @Test
  void missingParametersLeaveTheTokenEmptyAndNullParamsLeaveTheText()
  {
    VttlSQLStatement stmt = new VttlSQLStatement("select %s from %s");
    assertEquals("select %s from %s", stmt.doSubs(null));
    assertEquals("select a from ", stmt.setSQLStatement("select %s from %s",
                                                         new VttlParamList(new Object[] { "a" })));
  }
}
