/*
 * An iterator with two modes, chosen by the constructor and recorded in kind. Kind 1 walks the
 * leaves of a binary tree from left to right, keeping a stack of branches whose right subtrees are
 * still pending, and it skips empty leaves reached after the first one. Kind 0 chains a
 * ValueIterator with a second iterator, draining the ValueIterator before moving to the second. In
 * both modes remove throws UnsupportedOperationException.
 */
package app.tagmanager;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;
import tree.TreeBranch;
import tree.TreeLeaf;
import tree.TreeNode;

public final class NodeIterator implements Iterator {
    /**
     * In kind 1 this is the next leaf to return, or null when the walk is done; in kind 0 it is
     * the second iterator.
     */
    public Object current;
    public final int kind;
    /**
     * In kind 1 this is the Stack of pending TreeBranch nodes; in kind 0 it is the ValueIterator.
     */
    public final Object source;

    public NodeIterator(TreeNode treeNode) {
        this.kind = 1;
        this.source = new Stack();

        // Descend to the leftmost leaf, keeping the branches passed on the way.
        while (treeNode instanceof TreeBranch) {
            TreeBranch treeBranch = (TreeBranch) treeNode;
            ((Stack)this.source).push(treeBranch);
            treeNode = treeBranch.left;
        }
        // The first leaf is kept even if its data is empty, because only leaves found later are
        // checked for emptiness.
        this.current = (TreeLeaf) treeNode;
    }

    public NodeIterator(ValueIterator valueIterator, Iterator iterator) {
        kind = 0;
        source = valueIterator;
        current = iterator;
    }

    // Returns the current leaf and moves on to the next non-empty one.
    public TreeLeaf advanceNode() {
        TreeLeaf treeLeaf;
        while (true) {
            TreeLeaf treeLeaf2 = (TreeLeaf) this.current;

            // A null current means the walk is finished, so next throws NoSuchElementException.
            if (treeLeaf2 == null) {
                throw new NoSuchElementException();
            } else {
                while (true) {
                    Stack stack = (Stack) this.source;
                    if (!stack.isEmpty()) {
                        // Pop the nearest pending branch and descend to the leftmost leaf of its
                        // right subtree, pushing branches on the way. For Branch(A, Branch(B, C)),
                        // the constructor pushes the root and sets current to A. The first call
                        // pushes Branch(B, C), sets current to B and returns A; the next sets C
                        // and returns B; the last empties the stack and returns C.
                        TreeNode treeNode = ((TreeBranch) stack.pop()).right;

                        while (treeNode instanceof TreeBranch) {
                            TreeBranch treeBranch = (TreeBranch) treeNode;
                            stack.push(treeBranch);
                            treeNode = treeBranch.left;
                        }

                        treeLeaf = (TreeLeaf) treeNode;
                        // A leaf with empty data is skipped, and the loop pops the next pending
                        // branch.
                        if (treeLeaf.data.length != 0) {
                            break;
                        }

                    } else {
                        // An empty stack means there are no more leaves, so the null left in
                        // current makes hasNext false.
                        treeLeaf = null;
                        break;
                    }
                }
                this.current = treeLeaf;
                return treeLeaf2;
            }
        }

    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                ValueIterator valueIterator = (ValueIterator) this.source;
                // There are more elements while either the ValueIterator or the second iterator
                // has one.
                return valueIterator.hasNext() || ((Iterator) this.current).hasNext();
            default:
                return ((TreeLeaf) this.current) != null;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                ValueIterator valueIterator = (ValueIterator) this.source;
                // Elements come from the ValueIterator as long as it has any, and only then from
                // the second iterator.
                return valueIterator.hasNext() ? valueIterator.nextArrayValue() : (Value) ((Iterator) this.current).next();
            default:
                return advanceNode();
        }
    }
}
