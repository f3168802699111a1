/*
 * Join key linking a parent level to child columns by index.
 */
package oracle.sysman.vto.vtos;

public abstract class SMUIJoinKey
{
  public abstract SMUILevel getParentLevel();
  public abstract SMUIColumn getChildColumn(int index);
}
