/*
 * Masks sensitive parts of logged byte content found after a configured start marker and up to an
 * end marker or a fixed length. afterInitCS turns the attributes into byte patterns and limits,
 * which clearBytes then uses in one of two modes. With cutSensitiveData it builds a new array in
 * which each masked part becomes the short replacement text; otherwise it overwrites the masked
 * bytes of the source in place. removeSensitiveData wraps clearBytes and adds its run time to the
 * STL.
 */
package com.lanbelor.translog.log.cfg;

import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.codesystem.model.CP;
import com.lanbelor.generalpurpose.utils.bytes.Bytes;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.msg.STLMsgBase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class STLSensitiveDataHandler extends CP {
	private static final long serialVersionUID = 1L;
	
	private byte[] patternStart = null;
	private byte[] patternEnd = null;
	private int length2Remove = -1;
	private int minLength2Remove = -1;
	private byte[] rplcMessage = null;
	private byte[] messageShort = " *** ".getBytes(); 
	private boolean cutSensitiveData=true;

	public void afterInitCS() throws CodeSystemException {
		super.afterInitCS();
		
		// String.getBytes uses the platform default charset, so the markers match content encoded
		// the same way.
		patternStart = getAttrValNotNull("patternStart").getBytes();
		String endMarkerStr = getAttrVal("patternEnd");
		if (endMarkerStr != null) {
			patternEnd = endMarkerStr.getBytes();
		}
		
		rplcMessage = getAttrVal("rplcMessage", " s * e * n * s * i * t * i * v * e * D * a * t * a * R * e * m * o * v * e * d ").getBytes();
		messageShort = getAttrVal("rplcMessageShort", " *** ").getBytes();
		length2Remove = getAttrValInt("length2Remove", 200);
		minLength2Remove = getAttrValInt("minLength2Remove", 200);
		cutSensitiveData=getAttrValBool("cutSensitiveData",true);
	}
	
	public SensitiveDataRemovedRsp removeSensitiveData(byte[] source, STL l) {
		long start = System.nanoTime();
		SensitiveDataRemovedRsp rsp= clearBytes(source);
		// A null STL, or one that is not an STLMsgBase, still gets the result, just without the
		// timing.
		if (l instanceof STLMsgBase) {
			((STLMsgBase) l).increaseSensitiveDataHandlingTime(System.nanoTime() - start);
		}
		return rsp;
	}

	public SensitiveDataRemovedRsp clearBytes(byte[] source) {
		int sourceBufferPointer = 0;
		int lengthRemoved = 0;
        ByteArrayOutputStream outNew = null;
        if (cutSensitiveData) {
            outNew=new ByteArrayOutputStream();
        }
		while (true) {
			// search for next pattern start marker
			int start = Bytes.indexOfKPM(source,patternStart,sourceBufferPointer);
			if (start == -1) {
				// append the rest behind the last removed part
				if (outNew != null && lengthRemoved > 0) {
					outNew.write(source, sourceBufferPointer, source.length - sourceBufferPointer);
				}
				break;
			}
	
			//start marker found
			int patternEndIndex=-1;
			// Without an end marker this counts from the start of the start marker, so the marker
			// is taken out of the length: a 14-byte marker with 200 masks 186 bytes.
			int end = start + length2Remove; // to remove
			if (patternEnd != null) {
				patternEndIndex = Bytes.indexOfKPM(source, patternEnd, start + patternStart.length);
				end = patternEndIndex;
				// A missing end marker gives -1, which always falls below the minimum, so
				// minLength2Remove bytes from the start marker are masked; for example a marker at
				// 10 with minimum 200 gives end 210.
				if (end - start < minLength2Remove)
					end = start + minLength2Remove;
			}
	
			start += patternStart.length; // cut pattern start
	
			if (end >= source.length) {
				end = source.length - 1;
			}
	
			lengthRemoved += end - start;
			int rplcMsgPointer = 0;
			if (outNew == null) {
			// In place: the bytes cycle through rplcMessage, and after each full pass one byte
			// becomes a space before the message starts again.
			for (int i = start; i < end; i++) {
				if (rplcMsgPointer >= rplcMessage.length) {
					source[i] = ' ';
					rplcMsgPointer = 0;
					continue;
				}
				source[i] = rplcMessage[rplcMsgPointer];
				rplcMsgPointer++;
			}//end for loop
			} else {
				// Both branches of the ternary give start minus sourceBufferPointer: the copy runs
				// from the resume point up to and including the start marker.
				outNew.write(source, sourceBufferPointer, sourceBufferPointer>0?start-sourceBufferPointer:start);
				try {
					// OutputStream.write(byte[]) declares IOException, so it has to be caught
					// here.
					outNew.write(messageShort);
				} catch (IOException x) {}
				if (patternEndIndex!=-1) {
					outNew.write(source,end, Math.min(patternEnd.length, source.length-end));
				}
			}
			// The next search resumes behind the end marker, which was already copied, or at the
			// end of the source.
			sourceBufferPointer = Math.min(end+(patternEndIndex!=-1?patternEnd.length:0), source.length);
		}
		// New data is returned only in cut mode after something was masked; otherwise it is null
		// and the caller keeps the source, which in in-place mode has already been changed.
		return new SensitiveDataRemovedRsp(lengthRemoved,(outNew!=null & lengthRemoved>0)?outNew.toByteArray():null);
	}

	public boolean isCutSensitiveData() {
		return cutSensitiveData;
	}
	
	public static class SensitiveDataRemovedRsp {
		private int length = 0;
		private byte[] newData = null;

		SensitiveDataRemovedRsp(int length, byte[] newData) {
			this.length = length;
			this.newData = newData;
		}

		public int getLength() {
			return length;
		}

		public byte[]getNewData() {
			return newData;
		}
	}
}
