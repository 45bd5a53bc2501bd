package unnamed;

/**
 * What the library's folder and session records share: their id, name,
 * parent folder id (or root) and times, kept as JSON.
 */
public abstract class FileMetadata {

	String id = ModelUtils.newId();

	String name;

	String parent;

	long time;

	long modified;

	public abstract FileMetadata newInstance();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParent() {
		return parent;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setModified(long modified) {
		this.modified = modified;
	}

	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.put("name", name);
		json.put("id", id);
		json.put("time", time);
		json.put("modified", modified);
		json.put("parent", parent);
		return json;
	}

	public void fromJson(JsonObject json) {
		name = json.getString("name");
		id = json.getString("id");
		parent = json.getString("parent");
		time = json.containsKey("time") ? ((Number) json.get("time")).longValue() : 0;
		modified = json.containsKey("modified") ? ((Number) json.get("modified")).longValue() : time;
	}
}
