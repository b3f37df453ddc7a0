/*
 * Wraps a Throwable as log content. When added to a log, an SException yields one short error
 * value per distinct info (main, internal, external), and each info's code becomes an index id;
 * any other throwable yields its message cut to 100 characters. process calls
 * removeGlobalSensitiveData, then hands this object to every processor. write renders a text
 * report, field by field for an SException and as a stack trace otherwise. Reading back is not
 * supported.
 */
package com.lanbelor.translog.log.obj;

import com.lanbelor.exception.InternalExternalException;
import com.lanbelor.exception.SException;
import com.lanbelor.exception.info.SExceptionInfoBase;
import com.lanbelor.translog.log.cfg.ProcessorCfg;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.processor.STLMsgProcBase;
import com.lanbelor.translog.log.processor.STLProcObjBase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class STLException<A extends Throwable> extends STLContent<A> {

	/**
	 * Controls only whether printException appends the stack trace; plain Throwables always get
	 * one in write.
	 */
	private boolean printStackTrace = true;

	public STLException(A content, String description) {
		super(content, description);
	}

	public STLException(A content) {
		// The description is toString() for an SException and getMessage() otherwise, which may be
		// null.
		super(content, content instanceof SException? content.toString() : content.getMessage());
	}

	@Override
	public String add(STL l, STLLevel level) {
		// The parent's add runs first; its result is discarded, and this method returns null.
		super.add(l, level);
		if(content instanceof SException) {
			SException e = ((SException) content);			
			addExceptionValue(l, e.getInfo(), e.getText());
			// Internal info is added only when it differs from the main info, so identical infos
			// are logged once.
			if(!e.getInfo().equals(e.getIntInfo())) addExceptionValue(l, e.getIntInfo(), e.getText());
			// External info is added only when it differs from both the main and the internal
			// info; a null external info is then dropped by addExceptionValue.
			if(e instanceof InternalExternalException
					&& !e.getInfo().equals(((InternalExternalException) e).getExternalInfo())
					&& !e.getIntInfo().equals(((InternalExternalException) e).getExternalInfo())) 
			addExceptionValue(l, ((InternalExternalException) e).getExternalInfo(), e.getText());
		}else{
			// Appending an empty string turns a null message into the text "null".
			String msg = content.getMessage() + "";
			// Messages over 100 characters keep their first 100 plus "..", e.g. a 150-character
			// message becomes 102 characters.
			if(msg.length()>100) msg =  msg.substring(0, 100) + "..";
			StringValue val = new STLErrorMsg(null, msg, null);
			val.setAnalyzing(false);
			l.addValue(val);
		}
		return null;
	}

	private void addExceptionValue(STL l,
			SExceptionInfoBase info, String extraText) {
		// Null infos are skipped, which covers an absent internal or external info.
		if(info==null) return;
		
		// The info's code is also registered as an index id of the log, besides the error value.
		l.addIndexIDs(info.getCode());

		String msg = info.getText();
		String code = info.getCode();
		if(msg.length()>100) msg =  msg.substring(0, 100) + "..";
		StringValue val = new STLErrorMsg(code, msg, extraText);
		val.setAnalyzing(false);
		l.addValue(val);
	}

	@Override
	public boolean process(STLProcObjBase[] objs,
			STLMsgProcBase<STLProcObjBase, ProcessorCfg>[] processors, STLLevel level) {
		// ackCntWait is set to the processor count before dispatch; processor i receives objs[i],
		// so objs must be at least as long as processors.
		ackCntWait = processors.length;
		// Runs on the first object's log before any processor sees this exception, so objs must be
		// non-empty even when there are no processors.
		STLMsgProcBase.removeGlobalSensitiveData(objs[0].getStl(), this);
		for(int i=0;i<processors.length;i++){
			processors[i].addExceptionBase(objs[i], level, this);
		}
		return false;
	}


	@Override
	public byte[] write(STL l) {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		try {
			// An SException gets the structured report; any other throwable gets a type line and
			// its stack trace, and null content gets "NULL Throwable".
			if(getContent() instanceof SException){
				SException se = (SException) getContent();
				printException(se, buffer, null, l);
				return buffer.toByteArray();
			}else{
				if(getContent()!=null){
					buffer.write(("BaseThrowable :" + getType() + "\n").getBytes());			
					getContent().printStackTrace(new PrintStream(buffer));							
				}else 
					buffer.write("NULL Throwable".getBytes());
			}						
		} catch (IOException e1) {			
			// Printing the IOException here means write still returns whatever was buffered before
			// the failure.
			e1.printStackTrace();
		}
		return buffer.toByteArray();		
	}

	private void printException(SException se, ByteArrayOutputStream b, String m, STL l) {
		try {
			if(m!=null) b.write((m + "\n").getBytes());
			b.write(("Code :" + se.getInfo().getCode() + "\n").getBytes());
			b.write(("Text :" + se.getInfo().getText() + ((se.getText()!=null)?" ["+se.getText() + "]":"") + "\n").getBytes());
			b.write(("Level :" + se.getInfo().getLevel().name() + "\n").getBytes());
			b.write(("LogID :" + l.getID() + "\n").getBytes());
			// Same de-duplication rule as in add: internal and external info appear only when they
			// differ, and a missing external info is skipped.
			if(!se.getInfo().equals(se.getIntInfo())) b.write(("InternalException :" + se.getIntInfo().toString() + "\n").getBytes());
			if(se instanceof InternalExternalException && ((InternalExternalException) se).getExternalInfo() != null
					&& !se.getInfo().equals(((InternalExternalException) se).getExternalInfo())
					&& !se.getIntInfo().equals(((InternalExternalException) se).getExternalInfo()))
				b.write(("ExternalException :" + ((InternalExternalException) se).getExternalInfo().toString() + "\n").getBytes());
			b.write(("Location :" + se.getLocation() + "\n").getBytes());
			// A null suggested action is replaced by a fixed sentence.
			String action = se.getInfo().action(); if(action==null) action = "No suggested action is available";
			b.write(("Action :" + action + "\n").getBytes());
			// The default is true; setPrintStackTrace turns it off.
			if(printStackTrace) {				
				if(getContent()!=null){
					b.write(("BaseThrowable :" + getType() + "\n").getBytes());			
					getContent().printStackTrace(new PrintStream(b));							
				}else b.write("NULL Throwable".getBytes());
			}
			// The SException is marked as logged only after the whole report is written; an
			// IOException jumps past this call.
			se.setLogged();
		} catch (IOException e1) {			
			e1.printStackTrace();
		}
	}

	public void setPrintStackTrace(boolean printStackTrace) {
		this.printStackTrace = printStackTrace;
	}

	@Override
	public A read(byte[] bytes) {
		// Always throws, so exception content can be written but not read back.
		throw new IllegalArgumentException("Unable to support read for STLException");
	}

	@Override
	public String getType() {
		// Returns the runtime class name of the wrapped throwable, e.g.
		// java.lang.IllegalStateException; write and printException call it only after a null
		// check.
		return getContent().getClass().getName();
	}

}
