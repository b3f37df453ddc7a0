package com.lanbelor.codesystem.model;

import com.lanbelor.codesystem.access.CodeObject;
import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.codesystem.exception.CodeSystemException;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Stand-in for the maker's code-system library (not available): builds a code system tree from its
 * XML file. The root node's class comes from the CodeSystemDef, every other element's class from
 * COBClassModel (CI when none is registered). afterInitCS runs on children before their parent.
 */
public class COBXmlReader {

	public static CS read(CodeSystemDef def, InputStream in) throws CodeSystemException {
		try {
			// The root class registers its element names when it is initialised, so it is loaded
			// before any child is resolved.
			Class<?> rootClass = Class.forName(def.getRootClassName(), true, COBXmlReader.class.getClassLoader());
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			CS cs = (CS) rootClass.getDeclaredConstructor().newInstance();
			cs.cs = cs;
			fill(cs, root, cs);
			afterInit(cs);
			return cs;
		} catch (CodeSystemException e) {
			throw e;
		} catch (Exception e) {
			throw new CodeSystemException("unable to read code system '" + def.getName() + "' :" + e, e);
		}
	}

	private static void fill(CP node, Element e, CS cs) throws Exception {
		node.elemName = e.getTagName();
		NamedNodeMap attrs = e.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			node.attributes.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
		}
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				Element ce = (Element) n;
				Class<?> c = COBClassModel.instance().classFor(ce.getTagName());
				CP child = (CP) (c != null ? c : CI.class).getDeclaredConstructor().newInstance();
				child.cs = cs;
				fill(child, ce, cs);
				node.childs.add(child);
			}
		}
	}

	private static void afterInit(CP node) throws CodeSystemException {
		for (CodeObject c : node.childs) {
			afterInit((CP) c);
		}
		node.afterInitCS();
	}
}
