/*
 * Holds one table's entry in an outline's layout as a CORBA IDL struct: its access, join and
 * distribution types, alias, schema and index names, node and parent numbers, text span and cost
 * figures. Instances are mutable value holders that OutlineLayoutObjectHelper reads and writes
 * field by field in declaration order.
 */
package oracle.sysman.vbo.outline.OutlineVboPackage;

public final class OutlineLayoutObject implements org.omg.CORBA.portable.IDLEntity
{
  public short accessType = 0;
  public String alias = null;
  public float bytes = 0;
  public float cardinality = 0;
  public int changeFlag = 0;
  public float cost = 0;
  public short distributionType = 0;
  public String index = null;
  /**
   * The join figures are double, while the table's own bytes, cardinality and cost above are
   * float, so each is carried on the wire at its own width.
   */
  public double joinBytes = 0;
  public double joinCardinality = 0;
  public double joinCost = 0;
  public short joinPos = 0;
  public String joinPredicate = null;
  public short joinType = 0;
  public String name = null;
  public short nodeNum = 0;
  public int nodeType = 0;
  public short parent = 0;
  public String schema = null;
  public boolean swapJoinInputs = false;
  public short textLen = 0;
  public short textOffset = 0;

  public OutlineLayoutObject ()
  {
  } // ctor

  /**
   * Copies each argument into the field of the same name; the arguments follow the alphabetical
   * field order that the helper also uses on the wire.
   */
  public OutlineLayoutObject (short _accessType, String _alias, float _bytes, float _cardinality, int _changeFlag, float _cost, short _distributionType, String _index, double _joinBytes, double _joinCardinality, double _joinCost, short _joinPos, String _joinPredicate, short _joinType, String _name, short _nodeNum, int _nodeType, short _parent, String _schema, boolean _swapJoinInputs, short _textLen, short _textOffset)
  {
    accessType = _accessType;
    alias = _alias;
    bytes = _bytes;
    cardinality = _cardinality;
    changeFlag = _changeFlag;
    cost = _cost;
    distributionType = _distributionType;
    index = _index;
    joinBytes = _joinBytes;
    joinCardinality = _joinCardinality;
    joinCost = _joinCost;
    joinPos = _joinPos;
    joinPredicate = _joinPredicate;
    joinType = _joinType;
    name = _name;
    nodeNum = _nodeNum;
    nodeType = _nodeType;
    parent = _parent;
    schema = _schema;
    swapJoinInputs = _swapJoinInputs;
    textLen = _textLen;
    textOffset = _textOffset;
  } // ctor

} // class OutlineLayoutObject
