/*
 * Builds a tree of message members, each stored under a parameter id in its parent's table of next
 * members, with a data type, an end-of-message flag, and optional member and class names. Trees
 * grow through addMember calls on a parent. A repeat member also lists itself in its own table, so
 * the same member can follow itself again and again. addNextMember is the shared insert step, also
 * used by VtdMessageTable for start members. getObjectClass loads the named class lazily; if it
 * cannot, it shows an abort error box and calls VtdConsole.exit(1).
 */
package oracle.sysman.vtd;

import java.util.Hashtable;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdMessageMember {

  public VtdMessageMember
    (int parameterId, String memberName, int dataType) {
    this(parameterId, memberName, dataType, false, null);
  }

  public VtdMessageMember
    (int parameterId, String memberName, int dataType, boolean eom) {
    this(parameterId, memberName, dataType, eom, null);
  }

  public VtdMessageMember
    (int parameterId, String memberName, int dataType,
     boolean eom, String className) {
    m_parameterId = parameterId;
    m_memberName = memberName;
    m_objectClassName = className;
    m_dataType = dataType;
    m_eom = eom;
    }

  public VtdMessageMember addRepeatMember
    (int parameterId, String memberName, int dataType) {
    return addRepeatMember(parameterId, memberName, dataType, false, null);
    } // addRepeatMember

  public VtdMessageMember addRepeatMember
    (int parameterId, String memberName, int dataType, boolean eom) {
    return addRepeatMember(parameterId, memberName, dataType, eom, null);
    } // addRepeatMember

  public VtdMessageMember addRepeatMember
    (int parameterId, String memberName, int dataType,
     boolean eom, String className) {

    // Added to this member first, then to its own table under its own id, which makes the
    // self-loop.
    VtdMessageMember repeatMember = new VtdMessageMember
      (parameterId, memberName, dataType, eom, className);
    addMember(repeatMember);
    repeatMember.addMember(repeatMember);
    return (repeatMember);
    } // addRepeatMember

  public VtdMessageMember addRepeatMember
    (int[] parameterId, String memberName, int dataType, boolean eom) {
    // One shared member is reachable from this one under every id in the array, and from itself
    // under each id without a duplicate check.
    VtdMessageMember repeatMember = addMember
      (parameterId, memberName, dataType, eom);
    for (int i = 0; i < parameterId.length; i++) {
      repeatMember.addMember (parameterId[i], repeatMember, false);
      }
    return (repeatMember);
    } // addRepeatMember

  public VtdMessageMember addMember
    (int[] parameterId, String memberName, int dataType, boolean eom) {

    // Built with parameter id 10000, not any id in the array; it is reached only through the ids
    // it is registered under.
    VtdMessageMember member = new VtdMessageMember
      (10000, memberName, dataType, eom);

    for (int i = 0; i < parameterId.length; i++) {
      addMember(parameterId[i], member, true);
      }

    return (member);
    } // addMember

  public VtdMessageMember addMember
    (int parameterId, String memberName, int dataType) {
    return addMember(parameterId, memberName, dataType, false, null);
    } // addMember

  public VtdMessageMember addMember
    (int parameterId, String memberName, int dataType, boolean eom) {
    return addMember(parameterId, memberName, dataType, eom, null);
    } // addMember

  public VtdMessageMember addMember
    (int parameterId, String memberName, int dataType,
     boolean eom, String className) {

    return addMember(new VtdMessageMember
      (parameterId, memberName, dataType, eom, className));
    } // addMember

  public VtdMessageMember addMember (VtdMessageMember member) {
    return addMember(member.getParameterId(), member, true);
    } // addMember

  /**
   * The table is created on first insert, sized 1 with load factor 1.0, so leaf members carry no
   * table.
   */
  public VtdMessageMember addMember (int parameterId, VtdMessageMember member,
                                     boolean checkDuplicate) {
    if (m_nextMembers == null) {
      m_nextMembers = new Hashtable(1, 1.0f);
    }
    return addNextMember(m_nextMembers, parameterId, member, checkDuplicate);
    } // addMember

  /**
   * With checkDuplicate, an existing key is kept and null is returned, so callers see null on a
   * clash; without it, the entry is overwritten.
   */
  protected static VtdMessageMember addNextMember
    (Hashtable messageTable, int parameterId, VtdMessageMember member,
     boolean checkDuplicate) {
    if (((VtdMessageMember)messageTable.get(new Integer(parameterId)) != null)
         && checkDuplicate) {
      Vtd.TRACE ("VtdMessageMember.addMember: ERROR!!!");
      Vtd.TRACE
        ("  * entry already exists in tree for " + parameterId);
      return (null);
    }
    messageTable.put (new Integer(parameterId), member);
    return (member);
  } // addNextMember

  protected Hashtable getMessageTable () {
    return m_nextMembers;
    }

  protected String getObjectClassName () {
    return m_objectClassName;
    } // getObjectClassName

  protected Class getObjectClass () {
    // Resolved once and cached in m_objectClass.
    if (m_objectClass == null) {
      try {
        m_objectClass = Class.forName(getObjectClassName());
        }
      catch (ClassNotFoundException exception) {
        Vtd.MessageBox
          (VtdMsgStr.formatMessage ("10001",
             new Object[]{getObjectClassName()}),
           Vtd.MBABORT | Vtd.ERRORICON);
        VtdConsole.exit(1);
      }
    }
    return (m_objectClass);
  } // getObjectClass

  protected boolean isEndOfMessage () {
    return m_eom;
  } // isEndOfMessage

  /**
   * Builds "set" plus the member name, for example Foo gives setFoo; null when there is no name.
   */
  public String getSetMethodName () {
    if (m_memberName == null) return null;
    return (new String ("set" + m_memberName));
  } // getSetMethodName

  public int getParameterId () {
    return m_parameterId;
  }

  public int getSetMethodArgc () {
    return (1);
    }

  public int getDataType () {
    return (m_dataType);
    }

  public String getMemberName () {
    return m_memberName;
  }

  private int m_parameterId, m_dataType;
  private String m_memberName;
  private Hashtable m_nextMembers;
  private Class m_objectClass;
  private String m_objectClassName;
  private boolean m_eom;

  } // VtdMessageMember
