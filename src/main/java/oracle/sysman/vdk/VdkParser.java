package oracle.sysman.vdk;

import java.io.InputStream;

/**
 * VdkParser. This is a generic parser base class. Subclasses implement
 * parseNextSentence(); this class drives the parsing from a buffer, a
 * file, a stream or the console, and turns parser errors into
 * VdkExceptions. Results and errors are passed to a VdkParserCallback.
 *
 * @see    VdkParserCallback
 * @see    CharStream
 */

public class VdkParser
{
    /**
     * The constructors store this parser in the callback's parameter slot 0.
     */
    protected VdkParserCallback   m_callback;  //  Parser caller
    protected CharStream          m_stream;    //  Statement input stream

    /**
     *  Sets the callback member.
     *  @param callback a call back used for processing parser output
     */
    public void setParserCallback( VdkParserCallback callback )
    {
        // Unlike the constructors, this does not put the parser into slot 0 of the new callback.
        m_callback = callback;
    }


    /**
     *  constructor. Initializes a generic parser.
     */
    public VdkParser()
    {
        m_callback = new VdkParserCallback();
        m_callback.setParameter( this, 0 );
    }

    /**
     *  constructor. Initializes a generic parser. Sets callback member.
     *  @param callback a call back used for processing parser output
     */
    public VdkParser( VdkParserCallback callback )
    {
        m_callback = callback;
        // A null callback fails here with a NullPointerException.
        m_callback.setParameter( this, 0 );
    }

    /**
     * Handles parsing of a user buffer containing a sequence of statements.
     *
     * @param  buffer  the buffer to be parsed
     * @param  pos     value passed to parseNextSentence()
     * @param  repeat  if true keep parsing sentences until an error or end of input
     * @exception VdkException If parsing is unsuccessful.
     */
    public void parseBuffer( String buffer, int pos, boolean repeat )
        throws VdkException
    {
        m_stream = new CharStream();
        m_stream.setAllowNesting( true );
        // BUFFER style makes openForRead treat buffer as the text itself. @file lines inside it
        // still open real files.
        m_stream.setStyle( VdkFileManager.BUFFER );
        m_stream.openForRead( buffer );
        try
        {
            parse( pos, repeat );
        }
        catch ( VdkException ex )
        {
            VdkMessage vdk_msg = ex.getVdkMessage();

            // VDK-0019 marks end of input, so it ends parsing normally instead of being reported.
            if (( vdk_msg != null ) && ( vdk_msg.getMessageId().equals( "VDK-0019" )))
                return ;
            throw ex;
        }
    }

    /**
     * Handles parsing of a file containing a sequence of statements.
     * @ and @@ nesting are supported by this module.
     *
     * @param  filename   specifies the file to be parsed
     * @param  pos     value passed to parseNextSentence()
     * @param  repeat  if true keep parsing sentences until an error or end of input
     * @exception VdkException If parsing is unsuccessful.
     */
    public void parseFile( String filename, int pos, boolean repeat )
        throws VdkException
    {
        m_stream = new CharStream();
        m_stream.setAllowNesting( true );
        // FILE is the default style, so filename is opened as a file. A missing file raises
        // VDK-0002 before parsing starts.
        m_stream.openForRead( filename );
        try
        {
            parse( pos, repeat );
        }
        catch ( VdkException ex )
        {
            VdkMessage vdk_msg = ex.getVdkMessage();

            if (( vdk_msg != null ) && ( vdk_msg.getMessageId().equals( "VDK-0019" )))
                return ;
            throw ex;
        }
    }

    /**
     * Handles parsing of a stream containing a sequence of statements.
     * This method requires that the caller provide a stream that is ready
     * for reading.
     *
     * @param  input   the open stream to be parsed
     * @param  pos     value passed to parseNextSentence()
     * @param  repeat  if true keep parsing sentences until an error or end of input
     * @exception VdkException If parsing is unsuccessful.
     */
    public void parseStream( CharStream input, int pos, boolean repeat )
        throws VdkException
    {
        // The caller's stream keeps its own settings; nesting is not turned on here.
        m_stream = input;
        try
        {
            parse( pos, repeat );
        }
        catch ( VdkException ex )
        {
            VdkMessage vdk_msg = ex.getVdkMessage();

            if (( vdk_msg != null ) && ( vdk_msg.getMessageId().equals( "VDK-0019" )))
                return ;
            throw ex;
        }
    }

    /**
     * Handles parsing of statements from the console.
     *
     * @param  input   the open console-style input stream
     * @param  prompt  prompt to send to console
     * @param  pos     value passed to parseNextSentence()
     * @exception VdkException If parsing is unsuccessful.
     */
    public void parseConsole( InputStream input, String prompt, int pos )
        throws VdkException
    {
        VdkMessageRecorder recorder = new VdkMessageRecorder();

        m_stream = new CharStream();
        m_stream.setAllowNesting( true );
        m_stream.openForRead( input );
        m_stream.setConsole( true );
        m_stream.setPrompt( prompt );
        // VDK-1001 is read as a system property, with "cont> " when unset. It is not looked up as
        // message text.
        m_stream.setContPrompt( VdkProperties.getString( "VDK-1001", "cont> " ));
        while( true )
        {
            boolean repeat = true;

            try
            {
                // Errors other than end of input are printed, and parsing resumes on the same
                // stream, so the console session outlives a bad statement.
                parse( pos, repeat );
            }
            catch ( VdkException ex )
            {
                VdkMessage vdk_msg = ex.getVdkMessage();

                //
                //  If we got an EOF then we can get out.
                //
                if (( vdk_msg != null ) && ( vdk_msg.getMessageId().equals( "VDK-0019" )))
                    break;

                //
                //  Append the message to the list of
                //  messages. Then send message display
                //  to the console. The dump also purges
                //  the recorded messages.
                //
                recorder.append(( vdk_msg != null ) ? vdk_msg : recordError( ex ).getVdkMessage());
                System.out.println( recorder.dumpMessages());
                continue;
            }
        }
        return ;
    }

    /**
     *  Parses a single sentence. This implementation does nothing and is
     *  meant to be overridden.
     *  @param  pos     position value supplied by the caller
     *  @exception TokenMgrError exception thrown from the generated parser
     *  @exception ParseException exception thrown from the generated parser
     *  @exception VdkException If parsing is unsuccessful.
     */
    public void parseNextSentence( int pos )
        throws TokenMgrError, ParseException, VdkException
    {
    }

    /**
     * With repeat false, one sentence is parsed. With repeat true the loop has no normal exit and
     * ends only when an exception escapes, such as VDK-0019 at end of input.
     */
    void parse( int index, boolean repeat )
        throws VdkException
    {
        try
        {
            while ( true )
            {
                try
                {
                    parseNextSentence( index );
                }
                catch ( ParseException ex )
                {
                    // The default callback rethrows, sending the error to the outer handlers. A
                    // callback that returns instead lets parsing continue with the next sentence.
                    m_callback.processError( ex );
                }
                catch ( TokenMgrError ex )
                {
                    m_callback.processError( ex );
                }
                if ( !repeat )
                    break;
            }
        }
        catch ( TokenMgrError tm )
        {
            // TokenMgrError is handled ahead of the general Error catch, so it gets its lexical
            // message rather than VDK-0018.
            throw ( recordError( tm ));
        }
        catch ( Error e )
        {
            throw ( recordError( e ));
        }
        catch ( ParseException e )
        {
            throw ( recordError( e ));
        }
        catch ( VdkException vdk )
        {
            // VdkExceptions pass through unchanged. This catch must stay ahead of Exception, which
            // would wrap them as VDK-0018.
            throw vdk;
        }
        catch ( Exception ex )
        {
            throw ( recordError( ex ));
        }
    }

    VdkException recordError( ParseException ex )
    {
        VdkMessage msg;
        Token curToken = ex.currentToken;
        StringBuffer	buf = new StringBuffer();
        String eol;
        int i, j;

        // currentToken is the last token consumed; its next, when present, is the token the parser
        // rejected.
        if ( curToken.next != null )
            curToken = curToken.next;
        // An empty image is the end-of-input token. It becomes VDK-0019, so callers can tell EOF
        // from a syntax error.
        if ( curToken.image.equals( "" ))
            return new VdkException( new VdkMessage( "VDK-0019" ));

        // VDK-0014 takes a sixth argument, the source name. VDK-0012 covers buffer input, whose
        // source would be the buffer text.
        if ( m_stream.isFile())
            msg = new VdkMessage( "VDK-0014" );
        else
            msg = new VdkMessage( "VDK-0012" );

        eol = System.getProperty( "line.separator", "\n" );
        for ( i = 0; i < ex.expectedTokenSequences.length; ++i )
        {
            buf.append( "    " );
            for ( j = 0; j < ex.expectedTokenSequences[i].length; ++j )
            {
                buf.append( ex.tokenImage[ex.expectedTokenSequences[i][j]] + " " );
            }
            if ( ex.expectedTokenSequences[i][ex.expectedTokenSequences[i].length - 1] != 0 )
            {
                buf.append( "..." );
            }
            buf.append( eol );
        }

        // The message texts rely on this order: {0} quoted token, {1} line in the innermost file,
        // {2} column, {3} expected sequences, {4} line separator, {5} source for files.
        msg.addArg( "\"" + VdkString.fixEscapes( curToken.image ) + "\"" );
        msg.addArg( m_stream.getLine());
        msg.addArg( curToken.beginColumn );
        msg.addArg( buf.toString());
        msg.addArg( eol );
        if ( m_stream.isFile())
            msg.addArg( m_stream.getSource());
        return new VdkException( msg );
    }

    VdkException recordError( TokenMgrError ex )
    {
        VdkMessage msg;
        String eol;

        eol = System.getProperty( "line.separator", "\n" );
        //  Error code 0 is a lexical error.
        if ( ex.errorCode == 0 )
        {
            msg = new VdkMessage( "VDK-0011" );
            msg.addArg( "\"" + VdkString.fixEscapes( "" + ex.m_char ) + "\"" );
            msg.addArg( ex.m_line );
            msg.addArg( ex.m_column );
        }
        else
        {
            msg = new VdkMessage( "VDK-0015" );
            msg.addArg( ex.m_line );
            msg.addArg( ex.m_column );
            msg.addArg( ex.getMessage());
        }
        return new VdkException( msg );
    }

    VdkException recordError( Error er )
    {
        VdkMessage msg = new VdkMessage( "VDK-0018" );
        // A StackOverflowError gets fixed text in place of its own message.
        if ( er instanceof StackOverflowError )
            msg.addArg( "Stack overflow" );
        else
            msg.addArg( er.getMessage());
        return new VdkException( msg );
    }

    VdkException recordError( Exception ex )
    {
        VdkMessage msg = new VdkMessage( "VDK-0018" );
        msg.addArg( ex );
        return new VdkException( msg );
    }
}
