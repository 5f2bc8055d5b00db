package app.model;

import java.util.List;

/**
 * Representa un nodo en una estructura de árbol.
 * Cada nodo contiene información sobre su posición en el árbol, texto, una clave opcional y una lista de nodos hijos.
 */
public class TreeNode {
    /** Fila donde se encuentra el nodo en el árbol */
    public int row;

    /** Columna donde se encuentra el nodo en el árbol */
    public int column;

    /** Texto que representa el nodo */
    public String text;

    /** Clave identificadora del nodo */
    public String key;

    /** Número de elementos en el nodo */
    public int count;

    /** Lista de nodos hijos del nodo actual */
    public List<TreeNode> items;

    /**
     * Constructor que inicializa el nodo con fila, columna y texto.
     *
     * @param row Fila del nodo.
     * @param column Columna del nodo.
     * @param text Texto del nodo.
     */
    public TreeNode(int row, int column, String text) {
        // Leaves key and items null and count at 0.
        this.row = row;
        this.column = column;
        this.text = text;
    }

    /**
     * Constructor que inicializa el nodo con una clave y un valor.
     *
     * @param key Clave del nodo.
     * @param count Valor del nodo (número de elementos).
     */
    public TreeNode(String key, int count) {
        // Leaves text and items null and row and column at 0. count is stored as given.
        this.key = key;
        this.count = count;
    }

    /**
     * Constructor que inicializa el nodo con una lista de nodos hijos.
     *
     * @param items Lista de nodos hijos.
     */
    public TreeNode(List<TreeNode> items) {
        // Keeps the caller's list reference and sets no other field. items may be null.
        this.items = items;
    }
}
