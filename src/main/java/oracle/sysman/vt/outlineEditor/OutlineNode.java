/*
 * Holds one node of an outline tree: its graphic item, its layout description and its children.
 * The children vector keeps join-ordered children in its first firstFilterOffset slots and filter
 * children after them. addChild places nodes by join order, and the sibling join-order methods
 * read or replace that leading block through the parent. getDifference compares two trees
 * recursively and returns a message for the first mismatch, or null when they match.
 */
package oracle.sysman.vt.outlineEditor;

import java.util.Vector;

import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vt.graphicalLayout.EPItem;

/**
 * Represent one node in an outline in OutlineScrollBox
 */
class OutlineNode
{
  /** 
   * graphical item of the node 
   */
  EPItem item = null;
  /** 
   * parent in layout 
   */
  OutlineNode parentNode = null;
  /** 
   * description of node 
   */
  OutlineLayoutObject layoutObject = null;
   /** 
   * offset of the layout object
   */
  short layoutObjectOffset = 0;
  /** holds OutlineNode children */
  Vector children = null;
  /** 
   * index of the first child after the join ordered children 
   */
  private int firstFilterOffset = 0;

  /**
   * Change state of the node relative to the database
   */
  int changeFlag = 0;

  /**
   *  When saving, indicates whether or not to update children
   */
  boolean expandChildren = false;

  OutlineNode()
  {
  }

  /**
   * Deep-copies the node and its children recursively, but copies only the label of the item and
   * six fields of the layout object. parentNode and expandChildren are not copied, so each copy,
   * including copied children, has a null parent. orignode.item must be non-null.
   */
  OutlineNode(OutlineNode orignode)
  {
    if (orignode == null)
    {
      return;
    }
    layoutObjectOffset = orignode.layoutObjectOffset;
    firstFilterOffset = orignode.firstFilterOffset;
    changeFlag = orignode.changeFlag;
    layoutObject = copyLayoutObject(orignode.layoutObject);
    item = new EPItem();
    item.setLabel(orignode.item.getLabel());
    if (orignode.children == null)
    {
      return;
    }
    children = new Vector(orignode.children.size());
    for (int i=0; i<orignode.children.size(); i++)
    {
      OutlineNode child = new OutlineNode((OutlineNode) orignode.children.elementAt(i));
      children.addElement(child);
    }
  }

  private OutlineLayoutObject copyLayoutObject(OutlineLayoutObject orig)
  {
     // Fields not assigned below keep the defaults of a new OutlineLayoutObject, and orig must be
     // non-null.
     OutlineLayoutObject obj = new OutlineLayoutObject();

     obj.name = orig.name;
     obj.accessType = orig.accessType;
     obj.index = orig.index;
     obj.joinType = orig.joinType;
     obj.distributionType = orig.distributionType;
     obj.swapJoinInputs = orig.swapJoinInputs;


     return obj;
  }

  /**
   * Add child to node at the given join order position, or append it when order is -1.
   */
  void addChild( OutlineNode def, int order)
  {
    if( children == null)
    {
      children = new Vector();
    }
    // The parent is set before placement, so appended filter children also point back to this
    // node.
    def.parentNode = this;
    if (order == -1)
    {
      children.addElement( def);
      return;
    }
    // Extends the join-ordered block through index order by inserting nulls at its end, which
    // pushes appended filters back. For example, with offset 1 and order 2, two nulls are inserted
    // at 1, giving [a, null, null, filters...], the offset becomes 3, and slot 2 then takes the
    // node.
    if( order >= this.firstFilterOffset)
    {
      for( int i = this.firstFilterOffset; i <= order; i++)
      {
        children.insertElementAt( null, this.firstFilterOffset);
      }
      this.firstFilterOffset = order + 1;
    }
    // An order below the offset overwrites whatever node or null placeholder already sits in that
    // slot.
    children.setElementAt( def, order);
  }

  /**
   * @return join order of the siblings of this node
   */
  public OutlineNode[] getSiblingJoinOrder()
  {
    // parentNode must be non-null, so this throws NullPointerException for a root or a copied
    // node.
    return parentNode.getChildrenJoinOrder();
  }

  public OutlineNode[] getChildrenJoinOrder()
  {
    if( children == null)
    {
      return null;
    }
    // Returns only the join-ordered slots, which may include null placeholders left by addChild
    // gaps. It returns null when there are none.
    int keep = firstFilterOffset;
    if( keep == 0)
    {
       return null;
    }
    OutlineNode[] oldOrder = new OutlineNode[keep];
    for( int i = 0; i < keep; i++)
    {
      oldOrder[i] = (OutlineNode) children.elementAt(i);
    }
    return oldOrder;
  }

  /**
   * @param siblings nodes in join order
   */
  public void setSiblingJoinOrder( OutlineNode[] siblings)
  {
    parentNode.setChildrenJoinOrder( siblings);
  }

  /**
   * @param nodes nodes in join order
   */
  private void setChildrenJoinOrder( OutlineNode[] nodes)
  {
    // The new order must be exactly as long as the current join-ordered block, otherwise nothing
    // changes. The parentNode fields of the given nodes are not updated here.
    if(    nodes == null
        || nodes.length == 0
        || children == null
        || firstFilterOffset != nodes.length
        ) 
    {
      return;
    }

    Vector newVector = new Vector( children.capacity());
    Object filter = null;
    for (OutlineNode node : nodes)
    {
      newVector.addElement( node);
    }
    // Filter children are carried over after the new join order, in their existing order.
    if( firstFilterOffset != children.size())
    {
      for( int i = firstFilterOffset; i < children.size(); i++)
      {
        filter = children.elementAt( i);
        newVector.addElement( filter);
      }
    }
    children = newVector;
  }
  
  public OutlineNode getFirstChild()
  {
    if (children == null)
      return null;

    // A node whose children are all filters reports no first child.
    if (firstFilterOffset == 0)
        return null;
    return (OutlineNode) children.elementAt(0);
  }

  public boolean hasAtLeastTwoChildren()
  {
    if (children == null)
      return false;
    // Counts join-ordered slots only, null placeholders included.
    if (firstFilterOffset < 2)
      return false;
    return true;
  }

  public String toString()
  {
    if (item == null) {
      return "";
    }

    // Labels are what sameName compares and what difference messages print.
    String itemLabel = item.getLabel();

    if (itemLabel == null) {
      return "";
    }

    return itemLabel;
  }

  /**
   *  Compare names only - used for "recognizer" purposes
   */
  public boolean sameName(OutlineNode second)
  {
    if (second == null)
    {
      return false;
    }
    return toString().equals(second.toString());
  }

  /**
   *  Join types match when equal or when either one is unknown (-1)
   */
  private boolean sameJoinType(OutlineNode second)
  {
    if (this.layoutObject.joinType == second.layoutObject.joinType)
    {
      return true;
    }

    if (this.layoutObject.joinType == -1) // unknown
    {
      return true;
    }

    if (second.layoutObject.joinType == -1) // unknown
    {
      return true;
    }

    return false;
  }

  private String getString(String stringNumber)
  {
     return OutlineEditorApp.s_msgBundle.getMessage(stringNumber, false);
  }

  /**
   *  Description of what is different between 2 trees being compared or recognized
   */
  public String getDifference(OutlineNode second)
  {
    // Both nodes' layoutObject must be non-null. The checks run in this order: null second, name
    // presence, label, access type, index, join type, and then the children.
    if (second == null)
    {
      return getString("3752");
    }

    if ((this.layoutObject.name == null) && (second.layoutObject.name != null))
    {
      return reportJoinOrderDifference();
    }

    if ((this.layoutObject.name != null) && (second.layoutObject.name == null))
    {
      return reportJoinOrderDifference();
    }

    // Compares the item labels, not layoutObject.name.
    if (!(sameName(second)))
    {
      return reportJoinOrderDifference(second);
    }

    if (this.layoutObject.accessType != second.layoutObject.accessType)
    {
      return reportDifference(getString("3756"), AccessMethodDialog.getAccessMethodString(this.layoutObject.accessType), AccessMethodDialog.getAccessMethodString(second.layoutObject.accessType));
    }
 
    if ((this.layoutObject.index == null) && (second.layoutObject.index != null))
    {
      return getString("3753");
    }

    if ((this.layoutObject.index != null) && (second.layoutObject.index == null))
    {
      return getString("3753");
    }

    // Unequal index names are reported with both values, and an index present on only one side
    // gives message 3753.
    if ((this.layoutObject.index != null) && (second.layoutObject.index != null))
    {
      if (!(this.layoutObject.index.equals(second.layoutObject.index)))
      {
        return reportDifference(getString("3757"), this.layoutObject.index, second.layoutObject.index);
      }
    }

    if (!(sameJoinType(second)))
    {
      return reportJoinDifference(second);
    }
    return getChildrenDifference(second);

  }

  private String getChildrenDifference(OutlineNode second)
  {
    if ((this.children == null) && (second.children == null))
    {
      return null;
    }

    if ((this.children != null) && (second.children != null))
    {
      int cnt = this.children.size();
      // The sizes count null placeholders and filter children, so a different count in either
      // gives message 3754 without comparing further.
      if (cnt != second.children.size())
      {
        return getString("3754");
      }
      for (int i=0; i<cnt; i++)
      {
         OutlineNode child = (OutlineNode) this.children.elementAt(i);
         OutlineNode secondChild = (OutlineNode) second.children.elementAt(i);
         // Recursion is depth-first in vector order, and the first non-empty message wins. A null
         // or empty result means the subtrees match.
         String result = child.getDifference(secondChild);
         if ((result != null) && (result.length() > 0))
         {
           return result;
         }
      }
    }
    else  // one is null and other not, so direction irrelevent
    {
      return getString("3754");
    }

    return null;
  }
 
  private String reportJoinOrderDifference()
  {
    StringBuffer buf = new StringBuffer(getString("3755"));
 
    buf.append("\n" + getString("3758") + " " + toString());
    return buf.toString();
  }

  /**
   * Lists the two names in both orders, second then this under message 3759, and this then second
   * under 3760.
   */
  private String reportJoinOrderDifference(OutlineNode second)
  {
    StringBuffer buf = new StringBuffer(getString("3755"));
    buf.append('\n');
    buf.append(getString("3759"));
    buf.append(getString("3764"));
    buf.append(second.toString() + ", " + toString());
    buf.append('\n');
    buf.append(getString("3760"));
    buf.append(getString("3764"));
    buf.append(toString() + ", " + second.toString());
    return buf.toString();
  }

  /**
   * Starts with this node's label, followed by each side's join method name from OutlineScrollBox
   * under the same two labels.
   */
  private String reportJoinDifference(OutlineNode second)
  {
    StringBuffer buf = new StringBuffer(toString());
    buf.append('\n');
    buf.append(getString("3759"));
    buf.append('\n');
    buf.append(getString("3761"));
    buf.append(getString("3764"));
    buf.append(OutlineScrollBox.getJoinMethodName(this.layoutObject.joinType));
    buf.append('\n');
    buf.append(getString("3760"));
    buf.append('\n');
    buf.append(getString("3761"));
    buf.append(getString("3764"));
    buf.append(OutlineScrollBox.getJoinMethodName(second.layoutObject.joinType));
    return buf.toString();
  }

  private String reportDifference(String errMsg, String val1, String val2)
  {
    // Starts with this node's label and the given message, then val1 and val2 under the labels
    // 3759 and 3760.
    StringBuffer buf = new StringBuffer(toString());
    buf.append("\n" + errMsg);
    buf.append("\n" + getString("3759"));
    buf.append(getString("3764"));
    buf.append(val1);
    buf.append("\n" + getString("3760"));
    buf.append(getString("3764"));
    buf.append(val2);
    return buf.toString();
  }

  private String getYesOrNo(boolean flag)
  {
    // Maps true to message 3806 and false to 3807.
    if (flag)
    return getString("3806");
    else
    return getString("3807");
  }
}
