package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class TemplateList extends FileMetadata {
	ArrayList<Template> templates;
	static Random random = new Random();

	public TemplateList() {
		templates = new ArrayList<Template>();
	}

	public void removeTemplate(Template t) {
		String registered = Registration.getKey();
		for (Iterator<Template> i = templates.iterator();
				i.hasNext();) {
			Template test = i.next();
			if (t.equals(test)) {
				// Breaking right after the removal keeps the iterator from advancing over the
				// changed list, which would throw ConcurrentModificationException.
				templates.remove(t);
				break;
			}
			if (registered == null) break;
		}
	}

	public ArrayList<Template> getTemplates() {
		return templates;
	}

	public void setTemplates(ArrayList<Template> templates) {
		this.templates = templates;
	}

	@Override
	public FileMetadata newInstance() {
		return new TemplateList();
	}
}
