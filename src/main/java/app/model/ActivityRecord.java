/*
 * Holds one activity entry as a mutable bean with public fields and matching accessors. It is
 * filled by one of two positional constructors, by a copy constructor that takes another record
 * plus a note, or field by field through setters. Instances sort by name in descending order
 * through compareTo. Setters only assign, so no field is validated or normalised, and int fields
 * stay 0 and String fields stay null until set.
 */
package app.model;

public class ActivityRecord implements Comparable<ActivityRecord> {
    public String name;
    public String code;
    public int duration;
    public int count;
    public int level;
    public String remark;
    public int id;
    public int status;
    public String note;
    public String title;
    public int steps;
    public int score;
    /**
     * flags, group, ratio and checked have getters but no setter, and no constructor writes them,
     * so they change only through the public fields.
     */
    public int flags;
    public int rank;
    public boolean checked;
    public int group;
    public float ratio;

    public ActivityRecord() {
    }

    /**
     * Sets ten fields from positional arguments, while note, remark, score, flags, group, ratio
     * and checked keep their defaults; most parameters are int, so a call must follow the
     * parameter order exactly.
     */
    public ActivityRecord(final String name, final String code, final int id, final int steps, final int duration, final int count, final int status, final int level, final int flags, final String title) {
        this.setName(name);
        this.setCode(code);
        this.setId(id);
        this.setDuration(steps);
        this.setLevel(duration);
        this.setSteps(count);
        this.setStatus(status);
        this.setCount(level);
        this.setRank(flags);
        this.setTitle(title);
    }

    /**
     * Sets the same fields as the ten-argument form plus note, score and remark; flags, group,
     * ratio and checked still keep their defaults.
     */
    public ActivityRecord(final String name, final String code, final int id, final int steps, final int duration, final int count, final int status, final int level, final String note, final int flags, final int score, final String remark, final String title) {
        this.setName(name);
        this.setCode(code);
        this.setId(id);
        this.setDuration(steps);
        this.setLevel(duration);
        this.setSteps(count);
        this.setStatus(status);
        this.setCount(level);
        this.setNote(note);
        this.setRank(flags);
        this.setScore(score);
        this.setRemark(remark);
        this.setTitle(title);
    }

    /**
     * Copies twelve fields from record, then always sets note from the second argument, so the
     * note stored in record is not carried over. A null record gives an object whose only
     * non-default field is note; flags, group, ratio and checked are never copied.
     */
    public ActivityRecord(final ActivityRecord record, final String title) {
        if (record != null) {
            this.setName(record.getName());
            this.setCode(record.getCode());
            this.setId(record.getId());
            this.setDuration(record.getDuration());
            this.setLevel(record.getLevel());
            this.setSteps(record.getSteps());
            this.setStatus(record.getStatus());
            this.setCount(record.getCount());
            this.setRank(record.getRank());
            this.setScore(record.getScore());
            this.setRemark(record.getRemark());
            this.setTitle(record.getTitle());
        }
        this.setNote(title);
    }

    public void setDuration(final int duration) {
        this.duration = duration;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public void setLevel(final int level) {
        this.level = level;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    public void setNote(final String note) {
        this.note = note;
    }

    public void setSteps(final int steps) {
        this.steps = steps;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setRank(final int rank) {
        this.rank = rank;
    }

    public void setScore(final int score) {
        this.score = score;
    }

    /**
     * Orders by name, descending: the argument's name is compared with this one's, so with this
     * name "a" and the argument's name "b" the result is positive and "a" sorts after "b". A null
     * name on either side throws NullPointerException.
     */
    @Override
    public int compareTo(final ActivityRecord o) {
        return o.getName().compareTo(this.getName());
    }

    public int getFlags() {
        return this.flags;
    }

    public int getGroup() {
        return this.group;
    }

    public float getRatio() {
        return this.ratio;
    }

    public String getName() {
        return this.name;
    }

    public String getCode() {
        return this.code;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getCount() {
        return this.count;
    }

    public int getLevel() {
        return this.level;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getStatus() {
        return this.status;
    }

    public String getNote() {
        return this.note;
    }

    public int getSteps() {
        return this.steps;
    }

    public String getTitle() {
        return this.title;
    }

    public int getId() {
        return this.id;
    }

    public int getRank() {
        return this.rank;
    }

    public int getScore() {
        return this.score;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setCode(final String code) {
        this.code = code;
    }
}
