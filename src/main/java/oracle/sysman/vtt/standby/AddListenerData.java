/*
 * Builds listener.ora and TNS text that register one database instance with a listener, working
 * from the raw listener.ora contents passed to the constructor. The constructor derives a default
 * listener name from the instance name and pre-formats the entries it may need. addEntry first
 * collects the listener names that own a SID_LIST block, then rescans the buffer for the first of
 * those listeners whose block declares a TCP protocol. If one is found, modifyEntry splices this
 * instance's SID_DESC into that listener's SID list; otherwise a new listener entry and SID list
 * are appended. modifyEntry can clear the shared addedOK flag, which addEntry reports back.
 */
package oracle.sysman.vtt.standby;

import java.text.MessageFormat;
import java.util.StringTokenizer;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddListenerData
{
  /**
   * Cleared only by modifyEntry when no matching SID_LIST section is found, and returned as the
   * fourth element of the addEntry result.
   */
  boolean addedOK = true;
  
  private String listenerBuf;
  private String listenerName;
  private String instanceName;
  /**
   * Starts as the derived default name and is replaced by the chosen TCP listener once addEntry
   * finds one.
   */
  private String goodListener;
  private String hostName;
  private String oraHome;
  private String listenerEntry;
  private String sidDescEntry;
  private String sidListEntry;
  private String addrEntry;

  /**
   * Placeholders are listener name, instance name and Oracle home. Like LISTENER_FORMAT and
   * ADDRESS_FORMAT, this always writes port 1521.
   */
  private final String SID_LIST_FORMAT     = 
    "SID_LIST_{0}=(SID_LIST=(SID_DESC=(SID_NAME={1})(ORACLE_HOME={2})))"; 
  private final String LISTENER_FORMAT     = 
    "{0}=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=tcp)(HOST={1})(PORT=1521)))"; 
  private final String SID_DESC_FORMAT     = 
    "(SID_DESC=(SID_NAME={0})(ORACLE_HOME={1}))";
  private final String ADDRESS_FORMAT      =
    "(ADDRESS=(PROTOCOL=tcp)(HOST={0})(PORT=1521))";
  /**
   * Placeholders are host, port, SID and Oracle home. The port is whatever addEntry found while
   * scanning, or 1521 when a new listener is added.
   */
  private final String TNS_DESC =
    "(DESCRIPTION=(ADDRESS_LIST = (ADDRESS=(PROTOCOL=tcp)(HOST={0})(PORT={1})))" +
    "(CONNECT_DATA=(SID={2})(ORACLE_HOME={3})(SERVER=DEDICATED)))";



  public AddListenerData(String listenerBuf, String instanceName, String hostName, String oraHome)
  {
    this.listenerBuf  = listenerBuf;
    this.instanceName = instanceName;
    this.hostName     = hostName;
    this.oraHome      = oraHome;
    // Generate listener names
    //
    goodListener = this.instanceName.toUpperCase() + "_LISTENER";
    // For an instance named "orcl", both names become "ORCL_LISTENER".
    listenerName = goodListener;
 
    VxxtTRACE.out("AddListenerData:: " +
                "\n\tlistenerName = " + listenerName +
                "\n\thostname = " + hostName +
                "\n\torahome = " + oraHome +
                "\n\tinstance = " + this.instanceName);
    
    Object[] formatArgs = {listenerName, hostName};
    Object[] listArgs = {listenerName, this.instanceName, oraHome};
    Object[] sidArgs = {this.instanceName, oraHome};
    Object[] addrArgs = {hostName};

    // With host "db1" this gives
    // "ORCL_LISTENER=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=tcp)(HOST=db1)(PORT=1521)))". It is appended
    // to the buffer only when no TCP listener exists.
    listenerEntry = MessageFormat.format(LISTENER_FORMAT, formatArgs);
    VxxtTRACE.out("\tlistenerEntry = " + listenerEntry);
    sidListEntry = MessageFormat.format(SID_LIST_FORMAT, listArgs);
    // This fragment is the piece that modifyEntry inserts into an existing SID list.
    sidDescEntry = MessageFormat.format(SID_DESC_FORMAT, sidArgs);
    addrEntry    = MessageFormat.format(ADDRESS_FORMAT, addrArgs);
  }



  /**
   * Retrieve listener information.
   *
   *  @return array containing good listener name, contents to replace
   *          old with, a TNS entry, and whether the entry was added okay.
   */
  public String[] addEntry()
  {
    VxxtTRACE.out("AddListenerData::getInfo(): " + 
                Thread.currentThread().getName());
    // First pass: this pass only collects listener names from the SID_LIST lines.
    StringTokenizer st = new StringTokenizer(listenerBuf, "\r\n");
    String token = null;
    String[] modifiedContents = new String[4];
    boolean handlingProperSIDList = false;
    boolean inside_entry          = false;
    int open_parens = 0;
    String[] listenerArray = new String[100];
    String candidateListener = null;
    String port = null;
    int numListeners = 0;
    int i;

    /*
     * First, add the list of listeners into the array.
     */
    while (st.hasMoreTokens())
    {
      token = st.nextToken();
      // Lines are uppercased, so the keyword checks and the "TCP" comparison below ignore case,
      // and the stored listener names come out uppercase.
      token = token.toUpperCase();
      if (token.startsWith("FAILED TO GET LISTENER"))
      {
        VxxtTRACE.out("AddListenerData::getInfo(): " +
                       "FAILED TO GET LISTENER");
        // A null result tells the caller that the listener contents could not be read.
        return null;
      }
      // Lines are skipped until the first SID_LIST line is seen. After that, later lines are
      // tokenized too, but only lines that start with SID_LIST add a name.
      if ((token.startsWith("#") )            ||
          (!token.startsWith("SID_LIST") &&
           handlingProperSIDList == false))
      {
        continue;
      }

      StringTokenizer tokenizer = new StringTokenizer(token, " =)(", true);
      if (token.startsWith("SID_LIST"))
      {
        open_parens   = 0;
        inside_entry  = false;
        handlingProperSIDList = true;
        // Because "=" and "(" are delimiters, the first token is the whole key, e.g.
        // "SID_LIST_LSNR" from "SID_LIST_LSNR=(SID_LIST=...".
        String listener_start = tokenizer.nextToken();
        VxxtTRACE.out("AddListenerData::getInfo(): " +
                        "Deriving listener name from token " + listener_start);
        // Dropping the nine characters of "SID_LIST_" leaves the listener name, e.g. "LSNR".
        listener_start = listener_start.substring(9);
        listenerArray[numListeners++] = listener_start;
        if (numListeners > listenerArray.length)
        {
          break;
        }
      }
    }

    /*
     * Make sure there is a tcp entry for one of the listeners
     */
    for (i = 0; i < numListeners && (candidateListener == null); i++)
    {
      open_parens = 0;
      inside_entry = false;
      boolean gotFirstParen = false;
      String addrToMatchExactly = listenerArray[i];
      String target=null;
      
      // The whole buffer is rescanned for each listener, and the parenthesis state is reset above
      // so no depth carries over from the previous listener.
      st = new StringTokenizer(listenerBuf, "\r\n");
      readEntry:
      while (st.hasMoreTokens())
      {
        token = st.nextToken();
        token = token.toUpperCase();
        if (token.startsWith("#"))
        {
          continue;
        }
        // A block starts at the first non-comment line that begins with the listener name
        // followed by whitespace, "=" or the end of the line.
        if (inside_entry == false && (addrToMatchExactly == null ||
                                      !startsWithName(token, addrToMatchExactly)))
        {
          continue;
        }
        else
        { 
          if (inside_entry == false)
          {
            gotFirstParen = false;
            inside_entry  = true;
            open_parens = 0;
          }
          StringTokenizer tokenizer = new StringTokenizer(token, " =)(", true);
          while (tokenizer.hasMoreTokens())
          {
            String name = tokenizer.nextToken();
            if (name.equals("("))
            {
              if (open_parens == 0)
              {
                // A block can start with a bare "LSNR =" line. The block may end only after some
                // paren has opened, so the zero depth on that first line does not end it.
                gotFirstParen = true;
              }
              open_parens++;
            }
            else if (name.equals(")"))
            {
              open_parens--;
            }

            // When the depth returns to zero after the first "(", the listener's definition is
            // complete, and no lines after it are examined for this listener.
            if (gotFirstParen && open_parens == 0)
            {
              break readEntry;      // stop reading the listener block
            }
            if (name.equalsIgnoreCase("ADDRESS"))
            {
              VxxtTRACE.out("\tFound an address");
            }
            if (name.equalsIgnoreCase("HOST"))
            {
              // Delimiter tokens are skipped to reach the value, e.g. "HOST", "=", "db1" yields
              // "db1".
              target = tokenizer.nextToken();
              while (target.equals(" ") || target.equals("=") || 
                     target.equals(")") || target.equals("("))
              {
                target = tokenizer.nextToken();
              }
              VxxtTRACE.out("\t" + addrToMatchExactly + " is on host " + target);
            }
            else if (name.equalsIgnoreCase("PROTOCOL"))
            {
              String protocol = tokenizer.nextToken();
              while (protocol.equals(" ") || protocol.equals("=") ||
                  protocol.equals(")") || protocol.equals("("))
              {
                protocol = tokenizer.nextToken();
              }
              VxxtTRACE.out("\t" + addrToMatchExactly + " protocol = " +
                            protocol);
              if (protocol.equals("TCP"))
              {
                // The block keeps being read to its end, so a PORT that appears later in the same
                // block still updates port.
                candidateListener = addrToMatchExactly;
              }
            }
            else if (name.equalsIgnoreCase("KEY"))
            {
              String key = tokenizer.nextToken();
              while (key.equals(" ") || key.equals("=") || key.equals(")") ||
                  key.equals("("))
              {
                key = tokenizer.nextToken();
              }
              VxxtTRACE.out("\t" + addrToMatchExactly + " key = " + key);
            }
            else if (name.equalsIgnoreCase("PORT"))
            {
              // port is declared outside the loop, so it keeps the last PORT value read across
              // every block scanned. That value goes into the TNS descriptor.
              port = tokenizer.nextToken();
              while (port.equals(" ") || port.equals("=") || port.equals(")") ||
                     port.equals("("))
              {
                port = tokenizer.nextToken();
              }
              VxxtTRACE.out("\t" + addrToMatchExactly + " port = " + port);
            }
          }
        }
      }
    }

    /*
     * Fill in the modified buffer with the "good" listener name.
     */
    if (candidateListener == null)
    {
      VxxtTRACE.out("AddListenerData::getInfo(): " +
                    "No candidate listeners. Additing new entry");
         
      // No listener has a TCP address, so the default listener definition and its SID list are
      // appended to the unchanged original text.
      StringBuffer newBuf = new StringBuffer(listenerBuf);
      newBuf.append( listenerEntry + "\n" );
      newBuf.append( sidListEntry );
      modifiedContents[0] = goodListener;
      modifiedContents[1] = newBuf.toString();
      // Matches the port that LISTENER_FORMAT hard-codes for the new listener.
      port = "1521";
    }
    else
    {
      goodListener = candidateListener; 
      VxxtTRACE.out("AddListenerData::getInfo(): " +
                    "Found candidate listener: " + candidateListener);
      modifiedContents[0] = goodListener;
      // The rewritten text may equal the original buffer if the instance is already registered or
      // no SID_LIST keyword is found.
      modifiedContents[1] = modifyEntry(modifiedContents[0]);
    }

    /*
     * fill in tns name
     */
    Object[] tnsArgs = {hostName, port, instanceName, oraHome};
    // The descriptor always uses the constructor's host name, even when the chosen listener
    // declared another HOST.
    modifiedContents[2] = 
      MessageFormat.format(TNS_DESC, tnsArgs);

    /*
     * Record whether things were added okay or not.
     */
    Boolean bool = new Boolean(addedOK);
    // Reads addedOK only after modifyEntry may have cleared it, so this step must stay after the
    // branch above.
    modifiedContents[3] = bool.toString();
    return modifiedContents;
  }


  /*
   * True when the line begins with the whole listener name, not just a prefix of it.
   */
  private static boolean startsWithName(String line, String name)
  {
    // Example: for the name "LSNR", "LSNR =" and "LSNR" match, but "LSNR2=" does not, because the
    // next character is '2'.
    if (!line.startsWith(name))
      return false;
    if (line.length() == name.length())
      return true;
    char c = line.charAt(name.length());
    return Character.isWhitespace(c) || c == '=';
  }

  /*
   * Parse the listener entry to find if our target listener exists. If
   * it does, then check to see if this instance is already registered.
   */
  private String modifyEntry(String listener)
  {
    VxxtTRACE.out("AddListenerData::modifyEntry(): " + 
                Thread.currentThread().getName());

     
    // Works on the original, non-uppercased lines, so every copied line keeps its case.
    StringTokenizer st = new StringTokenizer(listenerBuf, "\r\n");
    StringBuffer modifiedContents = new StringBuffer(); 
    String token = null;
    boolean handlingProperSIDList = false;
    boolean inside_entry          = false;
    boolean handledSID            = false;
    boolean addedGoodSID = false;
    while (st.hasMoreTokens())
    {
      token = st.nextToken();
      // Comment lines are dropped from the rebuilt text. Only the early-return paths give back the
      // buffer with its comments intact.
      if (token.startsWith("#"))
      {
       continue;
      }

      // handledSID is never set to true in this method, so this branch copies lines verbatim only
      // until the target SID list starts.
      if ((!token.startsWith("SID_LIST") &&
           handlingProperSIDList == false) ||
           handledSID == true)
      {
        modifiedContents.append(token + "\n");
        continue;
      }

      StringTokenizer tokenizer = new StringTokenizer(token, " =)(", true);
      StringBuffer buf = new StringBuffer();
      if (token.startsWith("SID_LIST"))
      {
        String listener_start = tokenizer.nextToken();
        // Compares the key's suffix after "SID_LIST_" with the chosen listener, ignoring case. SID
        // lists for other listeners are copied unchanged.
        if (!listener_start.substring(9).equalsIgnoreCase(listener))
        {
          modifiedContents.append(token + "\n");
          continue;
        }
        VxxtTRACE.out("AddListenerData::modifyEntry(): " +
                        "found listener name in token " + listener_start);
        buf.append(listener_start);
        // From here on every remaining line is re-tokenized. Delimiters are returned as tokens, so
        // appending each token rebuilds the line exactly, apart from the insertion below.
        handlingProperSIDList = true;
      }
      else if (handlingProperSIDList == false)
      {
        modifiedContents.append(token + "\n");
        continue;
      }
      while (tokenizer.hasMoreTokens())
      {
        String name = tokenizer.nextToken();
        VxxtTRACE.out("AddListenerData::modifyEntry(): " +
                      "Processing token " + name);
        buf.append(name);
        if (name.equalsIgnoreCase("SID_LIST"))
        {
          // inside_entry lives outside the line loop, so "SID_LIST" and its "=" may sit on
          // different lines.
          inside_entry = true;
          continue;
        }
        if (!inside_entry)
          continue;

        if (addedGoodSID && name.equalsIgnoreCase("SID_NAME"))
        {
          // Runs only after the insertion, so the inserted fragment, which is appended as one
          // string, is never read back here. Any later SID_NAME equal to the instance means it is
          // already registered.
          String sid = tokenizer.nextToken();
          buf.append(sid);
          while (sid.equals(" ") || sid.equals("=") || sid.equals(")") ||
                 sid.equals("("))
          {
            sid = tokenizer.nextToken();
            buf.append(sid);
          }
          if (sid.equalsIgnoreCase(instanceName))
          {
            VxxtTRACE.out("\tFound existing entry for instance " + 
                          instanceName);
            return listenerBuf;
          }
        }
        else if (!handledSID && !addedGoodSID)
        {
          // insert our SID_DESC right after "SID_LIST="
          if (name.equals("="))
          {
           // Example: "SID_LIST_LSNR=(SID_LIST=(SID_DESC=..." becomes
           // "SID_LIST_LSNR=(SID_LIST=(SID_DESC=(SID_NAME=orcl)(ORACLE_HOME=/h))(SID_DESC=...".
           buf.append(sidDescEntry);
           VxxtTRACE.out("AddListenerData::modifyEntry(): " +
                          "Done. Outputing " + buf);
           addedGoodSID = true;
          }
        }
        
      }
      modifiedContents.append(buf + "\n");
    }

    // inside_entry stays false when no matching SID_LIST key was found, or when the matching block
    // never contained the SID_LIST keyword.
    if (inside_entry == false)
    {
      addedOK = false;
      VxxtTRACE.out("AddListenerData::modifyEntry(): " +
                    "WARNING: didn't find SID_LIST to add to; returning original content");
      return listenerBuf;
    }
    VxxtTRACE.out("AddListenerData::modifyEntry(): Returning: \n" +
                  modifiedContents.toString());
    return modifiedContents.toString();
  }
}

// EOF
