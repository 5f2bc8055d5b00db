/*
 * Holds an id, count, code, order and level with a float weight and score, and orders records by
 * title, descending. title starts as an empty string, neither constructor sets it and it has no
 * setter, so only direct writes to the public field change it.
 */
package app.model;

public class SportRecord implements Comparable<SportRecord> {
    public int id;
    public int count;
    public int code;
    public int order;
    public int level;
    public float weight;
    public float score;
    public String title = "";

    public SportRecord() {
    }

    /**
     * Leaves weight and score at 0.0f.
     */
    public SportRecord(final int id, final int count, final int code, final int order, final int level) {
        this.setId(id);
        this.setCount(count);
        this.setCode(code);
        this.setOrder(order);
        this.setLevel(level);
    }

    public SportRecord(final int id, final int count, final int code, final int order, final int level, final float weight, final float score) {
        this.setId(id);
        this.setCount(count);
        this.setCode(code);
        this.setOrder(order);
        this.setLevel(level);
        this.setWeight(weight);
        this.setScore(score);
    }

    /**
     * The argument's title is compared with this one's, giving descending order ("b" before "a").
     * Until titles are assigned, all records share the same initial title and compare as 0, and a
     * null title throws NullPointerException.
     */
    @Override
    public int compareTo(final SportRecord o) {
        return o.getTitle().compareTo(this.getTitle());
    }

    public String getTitle() {
        return this.title;
    }

    public int getCode() {
        return this.code;
    }

    public float getScore() {
        return this.score;
    }

    public float getWeight() {
        return this.weight;
    }

    public int getOrder() {
        return this.order;
    }

    public int getLevel() {
        return this.level;
    }

    public int getCount() {
        return this.count;
    }

    public int getId() {
        return this.id;
    }

    public void setCode(final int code) {
        this.code = code;
    }

    public void setScore(final float score) {
        this.score = score;
    }

    public void setWeight(final float weight) {
        this.weight = weight;
    }

    public void setOrder(final int order) {
        this.order = order;
    }

    public void setLevel(final int level) {
        this.level = level;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public void setId(final int id) {
        this.id = id;
    }
}
