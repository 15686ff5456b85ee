/*
 * Turns objects with annotated fields into linked TreeNodes and lists them for display. buildNodes
 * reads each object's id, parent id and data by reflection, links parents and children by
 * comparing every pair, and sets the icons. buildFlatList keeps the parentless nodes and walks
 * each one depth-first, expanding the top levels. filterVisible then picks the rows to show and
 * refreshes their icons.
 */
package com.belvetro.treeview;

import com.welrozo.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TreeBuilder {

    /**
     * Checking only the direct parent is enough, because setExpanded(false) collapses every
     * descendant. Input order is kept, so the depth-first order from buildFlatList carries
     * through.
     */
    public static List<TreeNode> filterVisible(List<TreeNode> nodes) {
        List<TreeNode> visibles = new ArrayList<TreeNode>();
        for (TreeNode node : nodes) {
            if (node.isRoot() || node.isParentExpanded()) {
            	updateIcon(node);
                visibles.add(node);
            }
        }
        return visibles;
    }

    /**
     * For example, expandLevel 1 expands the roots (level 1), so their children are visible but
     * collapsed. expandLevel 0 leaves only the roots visible.
     */
    public static <T> List<TreeNode> buildFlatList(List<T> list, int expandLevel) throws IllegalAccessException {
        ArrayList<TreeNode> nodes = new ArrayList<TreeNode>();
        List<TreeNode> roots = filterRoots(buildNodes(list));
        for (TreeNode node : roots) {
            flatten(nodes, node, expandLevel, 1);
        }
        return nodes;
    }
    
    /**
     * sortOrder is used to hold a drawable id: tree_ex for an expanded node with children, tree_ec
     * for a collapsed one, and -1 for a leaf.
     */
    private static void updateIcon(TreeNode node){
		if (node.getChildren().size() > 0 && node.isExpanded()) {
			node.setSortOrder(R.drawable.tree_ex);
		} else if (node.getChildren().size() > 0 && !node.isExpanded()) {
			node.setSortOrder(R.drawable.tree_ec);
		} else {
			node.setSortOrder(-1);
		}
    }

    /**
     * Pre-order: a node comes before its children, and children keep their list order. Nodes at or
     * above expandLevel are expanded even if they are leaves.
     */
    private static void flatten(List<TreeNode> nodes, TreeNode node, int expandLevel, int curLevel) {
    	nodes.add(node);
        if (expandLevel >= curLevel) {
            node.setExpanded(true);
        }
        if (!node.isLeaf()) {
            for (int i = 0; i < node.getChildren().size(); i++) {
                flatten(nodes, node.getChildren().get(i), expandLevel, curLevel + 1);
            }
        }
    }

    private static <T> List<TreeNode> buildNodes(List<T> list) throws IllegalAccessException {
        List<TreeNode> nodes = new ArrayList<TreeNode>();
        for (T object : list) {
            // -1 marks "not found yet". The field scan stops early once all three are found, but
            // if a real id or pid is -1 it scans every field.
            int id = -1;
            int pid = -1;
            TreeNodeData data = null;
            Field[] fields = object.getClass().getDeclaredFields();
            out:
            for (Field field : fields) {
                // getInt requires the field to be an int. setAccessible lets private fields be
                // read.
                if (field.getAnnotation(TreeIdField.class) != null) {
                    field.setAccessible(true);
                    id = field.getInt(object);
                }
                if (field.getAnnotation(TreeParentIdField.class) != null) {
                    field.setAccessible(true);
                    pid = field.getInt(object);
                }
                if (field.getAnnotation(TreeDataField.class) != null) {
                    field.setAccessible(true);
                    data = (TreeNodeData) field.get(object);
                }
                if (id != -1 && pid != -1 && data != null) {
                    break out;
                }
            }
            // A node is added even when an object lacks some annotations; it then keeps -1 ids or
            // null data.
            nodes.add(new TreeNode(id, pid, data));
        }
        // Each pair is compared once, in both directions, so a parent may come before or after its
        // child. For example, with c1, then P, then c2, P's children come out as c1, c2, in input
        // order. Cost grows with the square of the list size.
        for (int i = 0; i < nodes.size(); i++) {
            TreeNode n = nodes.get(i);
            for (int j = i + 1; j < nodes.size(); j++) {
                TreeNode m = nodes.get(j);
                if (m.getPid() == n.getId()) {
                    n.getChildren().add(m);
                    m.setParent(n);
                } else if (m.getId() == n.getPid()) {
                    m.getChildren().add(n);
                    n.setParent(m);
                }
            }
        }
        // Icons are set before any node is expanded, so every node with children starts as
        // tree_ec.
        for (TreeNode n : nodes) {
        	updateIcon(n);
        }
        return nodes;
    }

    /**
     * A node becomes a root whenever no parent was linked to it, including when its pid matches no
     * id.
     */
    private static List<TreeNode> filterRoots(List<TreeNode> nodes) {
        List<TreeNode> roots = new ArrayList<TreeNode>();
        for (TreeNode n : nodes) {
            if (n.isRoot())
                roots.add(n);
        }
        return roots;
    }
}
