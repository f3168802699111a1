/*
 * Runs SQL statements through native methods, binding positional input values and typed output
 * slots that the caller builds up before each call. Inputs and outputs are wrapped as
 * VdkbSqlExecArg objects and kept in two vectors. prepareArguments copies those vectors into
 * arrays just before execute or openStream hands them to the native layer, together with the
 * statement text and the repository flag. A query is read by calling openStream, then fetchStream
 * until it returns false, then closeStream; getOutput* reads the slot objects afterwards. Static
 * methods initialise the workbench and connect or disconnect, and they take the same boolean flag
 * that instances pass with each statement.
 */
package oracle.sysman.vdkb.utilities.sqlexec;

import java.util.Vector;

public class VdkbSqlExec {
    /**
     * Input values in the order they are added; that order is the position each value takes in the
     * array passed to the native calls.
     */
    private Vector m_in_args;
    /**
     * Output slots in the order they are added; the index given to getOutput* counts positions in
     * this vector, starting at 0.
     */
    private Vector m_out_args;
    private String m_statement;
    /**
     * Snapshots of the two vectors, rebuilt on each prepareArguments call and set to null by
     * clearArguments; fetchStream passes whichever arrays the last openStream built.
     */
    private Object[] m_in_arg_array;
    private Object[] m_out_arg_array;
    /**
     * Handle returned by XPopenStream and passed to fetch and close; a second openStream
     * overwrites it, so each instance tracks only one stream at a time.
     */
    private int m_stream_id;
    /**
     * Passed unchanged with every statement, commit and rollback; true is the same value that
     * connectRepository passes to XPconnect.
     */
    private boolean m_is_repos;
    
    static {
        // Loads the native library when the class is initialised; without it every native method
        // here fails with UnsatisfiedLinkError.
        System.loadLibrary("xpcrto");
    }
    
    
    public VdkbSqlExec(boolean m_is_repos) {
        m_in_args = new Vector();
        m_out_args = new Vector();
        this.m_is_repos = m_is_repos;
    }
    
    /**
     * Stored as given and sent on the next execute or openStream; clearArguments leaves it in
     * place.
     */
    public void statement(String stmt) {
        m_statement = stmt;
    }
    
    
    //
    // let the user add boolean, byte, short, int, long,
    // float, double, char, string and raw as input parameters
    //
    
    public void addInputArg(boolean val) {
        // Primitive overloads box the value, so every input is stored as an object that
        // VdkbSqlExecArg tags with its type code.
        m_in_args.addElement(new VdkbSqlExecArg(new Boolean(val)));
    }
    
    public void addInputArg(Boolean val) {
        m_in_args.addElement(new VdkbSqlExecArg(val));
    }
    
    public void addInputArg(byte val) {
        m_in_args.addElement(new VdkbSqlExecArg(new Byte(val)));
    }
    
    public void addInputArg(Byte val) {
        m_in_args.addElement(new VdkbSqlExecArg(val));
    }
    
    public void addInputArg(short val) {
        m_in_args.addElement(new VdkbSqlExecArg(new Short(val)));
    }
    
    public void addInputArg(Short val) {
        m_in_args.addElement(new VdkbSqlExecArg(val));
    }
    
    public void addInputArg(int val) {
        m_in_args.addElement(new VdkbSqlExecArg(new Integer(val)));
    }
    
    public void addInputArg(Integer val) {
        m_in_args.addElement(new VdkbSqlExecArg(val));
    }
    
    public void addInputArg(long val) {
        m_in_args.addElement(new VdkbSqlExecArg(new Long(val)));
    }
    
    public void addInputArg(Long val) {
        m_in_args.addElement(new VdkbSqlExecArg(val));
    }
    
    public void addInputArg(float val) {
        m_in_args.addElement(new VdkbSqlExecArg(new Float(val)));
    }
    
    public void addInputArg(Float val) {
        m_in_args.addElement(new VdkbSqlExecArg(val));
    }
    
    public void addInputArg(double val) {
        m_in_args.addElement(new VdkbSqlExecArg(new Double(val)));
    }
    
    public void addInputArg(Double val) {
        m_in_args.addElement(new VdkbSqlExecArg(val));
    }
    
    public void addInputArg(char val) {
        m_in_args.addElement(new VdkbSqlExecArg(new Character(val)));
    }
    
    public void addInputArg(Character val) {
        m_in_args.addElement(new VdkbSqlExecArg(val));
    }
    
    public void addInputArg(String val) {
        m_in_args.addElement(new VdkbSqlExecArg(val));
    }
    
    /**
     * The array reference itself is stored, so changes made to it before execute or openStream are
     * seen by that call.
     */
    public void addInputArg(byte[] val) {
        m_in_args.addElement(new VdkbSqlExecArg(val));
    }
    
    
    //
    // return the number of output arguments
    //
    
    public int getOutputArgCount() {
        // Counts the slots added since the last clearArguments, whether or not they hold values
        // yet.
        return m_out_args.size();
    }
    
    

    //
    // add an output argument with one of the supported types
    //
    
    public void addOutputArgBoolean() {
        // An output slot starts with a null value and only its type code set; getOutput* returns
        // null for it until something sets a value on this object.
        VdkbSqlExecArg ex_arg = new VdkbSqlExecArg();
        ex_arg.setArgumentType(VdkbSqlExecArg.BOOLEAN);
        m_out_args.addElement(ex_arg);
    }
    
    public void addOutputArgByte() {
        VdkbSqlExecArg ex_arg = new VdkbSqlExecArg();
        ex_arg.setArgumentType(VdkbSqlExecArg.BYTE);
        m_out_args.addElement(ex_arg);
    }
    
    public void addOutputArgShort() {
        VdkbSqlExecArg ex_arg = new VdkbSqlExecArg();
        ex_arg.setArgumentType(VdkbSqlExecArg.SHORT);
        m_out_args.addElement(ex_arg);
    }
    
    public void addOutputArgInt() {
        VdkbSqlExecArg ex_arg = new VdkbSqlExecArg();
        ex_arg.setArgumentType(VdkbSqlExecArg.INT);
        m_out_args.addElement(ex_arg);
    }
    
    public void addOutputArgLong() {
        VdkbSqlExecArg ex_arg = new VdkbSqlExecArg();
        ex_arg.setArgumentType(VdkbSqlExecArg.LONG);
        m_out_args.addElement(ex_arg);
    }
    
    public void addOutputArgFloat() {
        VdkbSqlExecArg ex_arg = new VdkbSqlExecArg();
        ex_arg.setArgumentType(VdkbSqlExecArg.FLOAT);
        m_out_args.addElement(ex_arg);
    }
    
    public void addOutputArgDouble() {
        VdkbSqlExecArg ex_arg = new VdkbSqlExecArg();
        ex_arg.setArgumentType(VdkbSqlExecArg.DOUBLE);
        m_out_args.addElement(ex_arg);
    }
    
    public void addOutputArgChar() {
        VdkbSqlExecArg ex_arg = new VdkbSqlExecArg();
        ex_arg.setArgumentType(VdkbSqlExecArg.CHAR);
        m_out_args.addElement(ex_arg);
    }
    
    public void addOutputArgString() {
        VdkbSqlExecArg ex_arg = new VdkbSqlExecArg();
        ex_arg.setArgumentType(VdkbSqlExecArg.STRING);
        m_out_args.addElement(ex_arg);
    }
    
    public void addOutputArgRaw() {
        VdkbSqlExecArg ex_arg = new VdkbSqlExecArg();
        ex_arg.setArgumentType(VdkbSqlExecArg.RAW);
        m_out_args.addElement(ex_arg);
    }
    
    
    
    //
    // get output values
    //
    
    public Boolean getOutputBoolean(int index) throws ClassCastException {
        // An index at or past the end gives null instead of an exception; a negative index reaches
        // elementAt, which throws ArrayIndexOutOfBoundsException.
        if(index >= m_out_args.size())
            return null;
        VdkbSqlExecArg ex_arg = (VdkbSqlExecArg)m_out_args.elementAt(index);
        // The cast ignores the slot's type code: reading a slot that holds an Integer through this
        // method throws ClassCastException, while an unfilled slot returns null.
        return ex_arg.getBoolean();
    }
    
    public Byte getOutputByte(int index) throws ClassCastException {
        if(index >= m_out_args.size())
            return null;
        VdkbSqlExecArg ex_arg = (VdkbSqlExecArg)m_out_args.elementAt(index);
        return ex_arg.getByte();
    }
    
    public Short getOutputShort(int index) throws ClassCastException {
        if(index >= m_out_args.size())
            return null;
        VdkbSqlExecArg ex_arg = (VdkbSqlExecArg)m_out_args.elementAt(index);
        return ex_arg.getShort();
    }
    
    public Integer getOutputInt(int index) throws ClassCastException {
        if(index >= m_out_args.size())
            return null;
        VdkbSqlExecArg ex_arg = (VdkbSqlExecArg)m_out_args.elementAt(index);
        return ex_arg.getInt();
    }
    
    public Long getOutputLong(int index) throws ClassCastException {
        if(index >= m_out_args.size())
            return null;
        VdkbSqlExecArg ex_arg = (VdkbSqlExecArg)m_out_args.elementAt(index);
        return ex_arg.getLong();
    }
    
    public Float getOutputFloat(int index) throws ClassCastException {
        if(index >= m_out_args.size())
            return null;
        VdkbSqlExecArg ex_arg = (VdkbSqlExecArg)m_out_args.elementAt(index);
        return ex_arg.getFloat();
    }
    
    public Double getOutputDouble(int index) throws ClassCastException {
        if(index >= m_out_args.size())
            return null;
        VdkbSqlExecArg ex_arg = (VdkbSqlExecArg)m_out_args.elementAt(index);
        return ex_arg.getDouble();
    }
    
    public String getOutputString(int index) throws ClassCastException {
        if(index >= m_out_args.size())
            return null;
        VdkbSqlExecArg ex_arg = (VdkbSqlExecArg)m_out_args.elementAt(index);
        return ex_arg.getString();
    }
    
    public byte[] getOutputRaw(int index) throws ClassCastException {
        if(index >= m_out_args.size())
            return null;
        VdkbSqlExecArg ex_arg = (VdkbSqlExecArg)m_out_args.elementAt(index);
        return ex_arg.getRaw();
    }
    
    
    
    //
    // clear all the arguments
    //
    
    public void clearArguments() {
        // Empties both lists so the next statement starts with no bound values or slots; the
        // statement text and the stream handle are kept.
        m_in_args.removeAllElements();
        m_out_args.removeAllElements();
        
        // make sure we nuke any previously allocated storage
        m_in_arg_array = null;
        m_out_arg_array = null;
    }
    
    
    
    //
    // call the appropriate native method
    //
    
    public void openStream() throws VdkbXPException {
        // The arrays must be built first because the native call sees the vectors only through
        // them; the returned handle is kept for fetchStream and closeStream.
        prepareArguments();
        m_stream_id = XPopenStream(m_statement, m_in_arg_array, m_out_arg_array, m_is_repos);
    }
    
    public boolean fetchStream() throws VdkbXPException {
        // Reuses the arrays and handle from the last openStream without rebuilding them, so
        // arguments added after openStream are not passed here.
        return XPfetchStream(m_stream_id, m_in_arg_array, m_out_arg_array);
    }
    
    public void closeStream() throws VdkbXPException {
        // Leaves m_stream_id and the arrays as they are after closing.
        XPcloseStream(m_stream_id);
    }
    
    public boolean execute() throws VdkbXPException {
        // Rebuilds the arrays from the current vectors, then runs the statement in one native call
        // and returns its boolean result.
        prepareArguments();
        return XPexecute(m_statement, m_in_arg_array, m_out_arg_array, m_is_repos);
    }
    
    public void commit() throws VdkbXPException {
        // Sends the literal statement with null argument arrays, so it neither uses nor disturbs
        // the bound arguments or the stream handle.
        XPexecute("commit", null, null, m_is_repos);
    }
    
    public void rollback() throws VdkbXPException {
        XPexecute("rollback", null, null, m_is_repos);
    }
    
    
    
    /**
     * Public native entry point; the test routine calls it before connecting.
     */
    public static native void initWorkbench() throws VdkbXPException;
    
    public static void connectRepository(String name, int opts) throws VdkbXPException {
        // Static, so it uses no instance state; true here matches instances built with m_is_repos
        // set to true.
        XPconnect(name, opts, true);
    }
    
    public static void disconnectRepository() throws VdkbXPException {
        XPdisconnect(true);
    }

    public static void connectTarget(String name, int opts) throws VdkbXPException {
        // Same native call with the flag false, the value that instances built with false pass.
        XPconnect(name, opts, false);
    }
    
    public static void disconnectTarget() throws VdkbXPException {
        XPdisconnect(false);
    }

    
    // native methods we make use of
    
    private static native void XPconnect(String credentials,
                                         int options, boolean is_repos) throws VdkbXPException;
    
    private static native void XPdisconnect(boolean is_repos) throws VdkbXPException;
    
    private static native boolean XPexecute(String statement, Object[] in_args,
                                            Object[] out_args, boolean is_repos) throws VdkbXPException;
    
    private static native int XPopenStream(String statement, Object[] in_args,
                                           Object[] out_args, boolean is_repos) throws VdkbXPException;
    
    private static native boolean XPfetchStream(int stream_id, Object[] buffer,
                                                Object[] ex_info) throws VdkbXPException;
    
    private static native void XPcloseStream(int stream_id) throws VdkbXPException;
    
    
    
    //
    // convert the vector of input and output arguments into arrays
    //
    
    private void prepareArguments() {
        int index, in_len, out_len;
        
        in_len = m_in_args.size();
        out_len = m_out_args.size();
        // Fresh arrays are made each time, sized to the vectors: the test routine's first query
        // has one input and three outputs, giving lengths 1 and 3. The elements are the same
        // VdkbSqlExecArg objects, not copies, so a value set on one through the array is read back
        // by getOutput*.
        m_in_arg_array = new Object[in_len];
        m_out_arg_array = new Object[out_len];
        
        for(index = 0; index < in_len; index++)
            m_in_arg_array[index] = m_in_args.elementAt(index);
        
        for(index = 0; index < out_len; index++)
            m_out_arg_array[index] = m_out_args.elementAt(index);
    }
    
    
    
    //
    //
    // test routine
    //
    //
    
    public static void main(String argv[]) {
        VdkbSqlExec ex;
        
        
        // true ties this instance's statements to the repository flag, which matches the
        // connectRepository call below.
        ex = new VdkbSqlExec(true);
        
        try {
            VdkbSqlExec.initWorkbench();
            VdkbSqlExec.connectRepository("USER/PASSWORD", 0);
            try {
                ex.statement("SELECT VDK_ID,VDK_TYPE,VDK_NAME FROM VDK_OBJECT WHERE VDK_TYPE = :1");
                // One input for the single placeholder, then three output slots for the three
                // selected columns, in that order.
                ex.addInputArg(408);
                ex.addOutputArgInt();
                ex.addOutputArgInt();
                ex.addOutputArgString();
                
                ex.openStream();
                try {
                    // fetchStream is called until it returns false; closeStream sits in finally,
                    // so the stream is closed even when a fetch throws.
                    while(ex.fetchStream()) {
                    }
                } finally {
                    ex.closeStream();
                }
                
                // Clearing here stops the first query's input and its three slots from being sent
                // with the count query.
                ex.clearArguments();
                ex.statement("select count(*) from vdk_object");
                ex.addOutputArgInt();
                ex.execute();
                
                ex.commit();
            } finally {
                // Disconnect runs in finally, so it happens both on success and when a
                // VdkbXPException is thrown.
                VdkbSqlExec.disconnectRepository();
            }
        }
        catch(VdkbXPException xpe) {
            // getMessageText is package-private and reachable here because this class is in the
            // same package.
            System.out.println(xpe.getMessageText());
        }
    }
}
