/*
 * Checks the workspace model against real projects in the running workspace. It covers a nature
 * adding and removing its builder, EZProject's resource services on a small file tree, and default
 * navigator images. It also covers adapter lookup through the platform adapter manager, and
 * CategoryManager's category tree with favourites kept in instance-scope preferences. TestNature
 * and TestProject supply only ids or stubs, so everything asserted comes from the base classes.
 * Each test works on its own project name.
 */
package com.ez.workspace.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ez.internal.id.EZEntityID;
import com.ez.internal.model.EZProxy;
import com.ez.workspace.analysis.category.ICategory;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.api.Test;

public class WorkspaceJobsTest {

	static final String BUILDER = "com.ez.test.builder";

	/**
	 * Supplies only the two ids; configure and deconfigure are inherited from EZProjectNature.
	 */
	static class TestNature extends EZProjectNature {
		public String getNatureID() { return "com.ez.test.nature"; }
		public String getBuilderID() { return BUILDER; }
	}

	/** A project type as a caller plug-in writes one; only what EZProject's own code calls does work. */
	static class TestProject extends EZProject {
		/**
		 * Returned by the stub getResources, so a test can check by identity whether EZProject
		 * passed the call through.
		 */
		static final Set<IResource> ALL = new HashSet<IResource>();
		/**
		 * Sets the inherited project field directly; the base-class services read the wrapped
		 * project from it.
		 */
		TestProject(IProject project) { this.project = project; }
		public Set<IResource> getResources(Integer kind, List<String> exts) { return ALL; }
		public boolean toBuild(IResource resource) { return false; }
		public boolean toUnmarshall(IResource resource) { return false; }
		public void saveInfo(boolean forResourceChange) { }
		public EZProjectInfo getInfo() { return null; }
		protected void init() { }
		protected void renameFile(IResource newFile, IPath oldName) { }
		protected void removeResource(IResource resource, boolean isDerived) { }
		public EZEntityID getModelID(IResource resource) { return null; }
		public EZEntityID getLightModelID(IResource resource) { return null; }
		public String getLabel4Navigator(IResource resource) { return null; }
		public Image getImage4Navigator(IResource resource) { return null; }
		public Image getImage4Type(int type) { return null; }
		public int getDefaultKind() { return 0; }
		public IResource getResource(String pathStr, int kind) { return null; }
		public String getStringTypeByKind(Integer kind) { return null; }
		public int getResourceType(IResource resource, EZProjectInfo info, boolean look_deep) { return 0; }
		public List getHiddenResources() { return null; }
		public boolean areAnnotationsAvailable(IResource resource) { return false; }
		public String getFilterStringForProxy(int projectType) { return null; }
		public Integer getDBType(IResource resource, Integer defaultDB) { return null; }
		public boolean acceptAnnotation() { return false; }
		public void cleanProxies() { }
		public EZProjectInfo readInfo(IProject project) { return null; }
		public void setInfo(EZProjectInfo info) { }
		public Object getPropertiesContributor(Object source, Class cls) { return null; }
		public EZProxy buildProxy(Integer kind) { return null; }
		/**
		 * The only boolean stub that answers true, so every resource counts as visible.
		 */
		public boolean isVisibleResource(IResource res) { return true; }
	}

	static IProject project(String name) throws Exception {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
		if (!project.exists()) {
			project.create(null);
		}
		// Opened either way, because a project that an earlier run left closed could not be given
		// members.
		project.open(null);
		return project;
	}

	static IFile file(IProject project, String path) throws Exception {
		IFile file = project.getFile(path);
		// Creates each missing ancestor folder, outermost first: for src/a/Main.cbl the folder
		// path is src/a, so i=1 makes src and i=2 makes src/a.
		IPath folders = file.getProjectRelativePath().removeLastSegments(1);
		for (int i = 1; i <= folders.segmentCount(); i++) {
			IFolder folder = project.getFolder(folders.uptoSegment(i));
			if (!folder.exists()) {
				folder.create(true, true, null);
			}
		}
		file.create(new ByteArrayInputStream(new byte[0]), true, null);
		return file;
	}

	/**
	 * Counts occurrences of BUILDER in the build spec, so a duplicate entry would show as 2.
	 */
	static long builders(IProject project) throws Exception {
		return Arrays.stream(project.getDescription().getBuildSpec()).map(ICommand::getBuilderName)
				.filter(BUILDER::equals).count();
	}

	@Test
	public void natureAddsItsBuilderOnceAndRemovesIt() throws Exception {
		IProject project = project("natureProject");
		TestNature nature = new TestNature();
		nature.setProject(project);
		nature.configure();
		// The second configure must not add a duplicate entry.
		nature.configure();
		assertEquals(1, builders(project));
		nature.deconfigure();
		assertEquals(0, builders(project));
		// A second deconfigure finds nothing to remove and leaves the count at zero.
		nature.deconfigure();
		assertEquals(0, builders(project));
	}

	@Test
	public void projectServicesOnAWorkspaceProject() throws Exception {
		IProject iproject = project("servicesProject");
		IFile main = file(iproject, "src/a/Main.cbl");
		file(iproject, "src/.hidden/Hidden.cbl");
		file(iproject, "readme.txt");
		IFile built = file(iproject, "bin/Only.cbl");
		// With bin marked derived, findResource must skip Only.cbl below it.
		built.getParent().setDerived(true, null);
		// doc stays empty, so getRootFolders lists folders whether or not they hold files.
		IFolder doc = iproject.getFolder("doc");
		doc.create(true, true, null);
		TestProject project = new TestProject(iproject);

		assertEquals("servicesProject", project.getName());
		assertEquals("servicesProject", project.toString());
		assertEquals(iproject.getLocation(), project.getLocation());
		// .settings holds the derived flag of bin
		assertEquals(new HashSet<IResource>(Arrays.asList(iproject.getFolder("src"), iproject.getFolder("bin"), doc,
				iproject.getFolder(".settings"))),
				project.getRootFolders());

		// depth-first, case-insensitive; derived and dot-named resources are skipped with all below
		assertEquals(main, project.findResource("MAIN.cbl", iproject.members()));
		assertNull(project.findResource("only.cbl", iproject.members()));
		assertNull(project.findResource("hidden.cbl", iproject.members()));
		// Entries that are not resources are skipped, and a project entry is searched into.
		assertEquals(main, project.findResource("main.cbl", new Object[] { "not a resource", iproject }));

		assertArrayEquals(new IResource[] { main, null, doc },
				project.getResources(new String[] { "src/a/Main.cbl", "src/a/Missing.cbl", "doc" }));

		// Listed paths are compared in OS string form, so the set holds src/a as toOSString
		// renders it.
		Set<String> paths = Collections.singleton(new Path("src/a").toOSString());
		// With false the path must match exactly; true also accepts paths below a listed one, but
		// only at a segment boundary, so src/ab/Main.cbl does not match src/a.
		assertTrue(project.listContainsPath(paths, new Path("src/a"), false));
		assertFalse(project.listContainsPath(paths, new Path("src/a/Main.cbl"), false));
		assertTrue(project.listContainsPath(paths, new Path("src/a/Main.cbl"), true));
		assertFalse(project.listContainsPath(paths, new Path("src/ab/Main.cbl"), true));
		// A null path set gives false rather than throwing.
		assertFalse(project.listContainsPath(null, new Path("src/a"), true));

		// The serialization file is .prop in the project's location; a project that does not exist
		// has no location and gets null.
		assertEquals(iproject.getLocation().append(".prop").toFile(), EZProject.getSerializationFile(iproject));
		assertNull(EZProject.getSerializationFile(ResourcesPlugin.getWorkspace().getRoot().getProject("absent")));

		// With a null or an empty exclusion set the call reaches the stub, as getting ALL back
		// shows; excluding bin yields null.
		assertSame(TestProject.ALL, project.getResources(1, null, null));
		assertSame(TestProject.ALL, project.getResources(1, null, new HashSet<String>()));
		assertNull(project.getResources(1, null, new HashSet<String>(Collections.singleton("bin"))));

		assertNotNull(project.getProjectInputTypeInstance());
		// Each call builds a new input-type instance rather than caching one.
		assertNotSame(project.getProjectInputTypeInstance(), project.getProjectInputTypeInstance());
	}

	@Test
	public void defaultImagesAreTheWorkbenchSharedImages() throws Exception {
		IProject open = project("openProject");
		IProject closed = project("closedProject");
		// Closed after project() opened it, so the closed-project image is chosen.
		closed.close(null);
		ISharedImages images = PlatformUI.getWorkbench().getSharedImages();
		// f.txt and d do not exist; the image follows the handle's resource type alone.
		assertSame(images.getImage(ISharedImages.IMG_OBJ_FILE), EZProject.getDefaultImage(open.getFile("f.txt")));
		assertSame(images.getImage(ISharedImages.IMG_OBJ_FOLDER), EZProject.getDefaultImage(open.getFolder("d")));
		assertSame(images.getImage(ISharedImages.IMG_OBJ_PROJECT), EZProject.getDefaultImage(open));
		assertSame(images.getImage(ISharedImages.IMG_OBJ_PROJECT_CLOSED), EZProject.getDefaultImage(closed));
		// The workspace root is none of file, folder or project and gets null.
		assertNull(EZProject.getDefaultImage(ResourcesPlugin.getWorkspace().getRoot()));
	}

	@Test
	public void adapterComesFromTheRegisteredFactory() {
		// A distinct lambda, so assertSame proves that the adapter came from this factory.
		Runnable adapter = () -> { };
		IAdapterFactory factory = new IAdapterFactory() {
			public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
				// Answers only for the shared EZProjectAdapter instance and only for Runnable;
				// anything else gets null.
				return adaptableObject == EZProjectAdapter.inst && adapterType == Runnable.class
						? adapterType.cast(adapter) : null;
			}

			public Class<?>[] getAdapterList() {
				return new Class<?>[] { Runnable.class };
			}
		};
		// Registered against the EZProjectAdapter class, so lookups on EZProjectAdapter.inst
		// consult it.
		Platform.getAdapterManager().registerAdapters(factory, EZProjectAdapter.class);
		try {
			assertSame(adapter, EZProjectAdapter.inst.getAdapter(Runnable.class));
			// Lookup also works with the class name as a string; an unsupported class or an
			// unknown name gives null.
			assertSame(adapter, EZProjectAdapter.inst.getAdapter(Runnable.class.getName()));
			assertNull(EZProjectAdapter.inst.getAdapter(Comparable.class));
			assertNull(EZProjectAdapter.inst.getAdapter("com.ez.Unknown"));
		} finally {
			Platform.getAdapterManager().unregisterAdapters(factory);
		}
	}

	@Test
	public void categoriesAndFavourites() {
		// Builds a three-level tree: top, graphs under it through setCategory, and the callgraph
		// entry under graphs.
		CategoryManager manager = new CategoryManager();
		Category top = new Category("top", "Top");
		Category graphs = new Category("graphs", "Graphs");
		graphs.setCategory("top");
		CategoryEntry entry = new CategoryEntry("callgraph", "Call graph");
		entry.setCategory("graphs");
		manager.register(top);
		manager.register(graphs);
		manager.register(entry);

		assertSame(graphs, manager.getCategory("graphs"));
		// Categories and entries are looked up separately: callgraph is an entry, so getCategory
		// does not find it.
		assertNull(manager.getCategory("callgraph"));
		assertSame(entry, manager.getCategoryEntry("callgraph"));
		assertEquals(new HashSet<ICategory>(Arrays.asList(top, graphs)), new HashSet<ICategory>(manager.categories()));
		// Only categories with no parent are top; getEntries lists the children of a parent id,
		// sub-categories and entries alike. It gives null for an unknown id, but an empty
		// collection for a parent whose children were moved away.
		assertEquals(Arrays.asList(top), List.copyOf(manager.getTopCategories()));
		assertEquals(Arrays.asList(graphs), List.copyOf(manager.getEntries("top")));
		assertEquals(Arrays.asList(entry), List.copyOf(manager.getEntries("graphs")));
		assertNull(manager.getEntries("nothing"));

		// switchCategory moves the entry under FAVOURITE_ID, removes it from graphs and stores
		// true under its id in the instance-scope node of that name.
		manager.switchCategory(entry);
		assertEquals(CategoryManager.FAVOURITE_ID, entry.getCategory());
		assertEquals(Arrays.asList(entry), List.copyOf(manager.getEntries(CategoryManager.FAVOURITE_ID)));
		assertTrue(manager.getEntries("graphs").isEmpty());
		assertTrue(InstanceScope.INSTANCE.getNode(CategoryManager.FAVOURITE_ID).getBoolean("callgraph", false));

		// Switching again restores graphs as the parent, leaves favourites empty and removes the
		// stored key rather than writing false.
		manager.switchCategory(entry);
		assertEquals("graphs", entry.getCategory());
		assertEquals(Arrays.asList(entry), List.copyOf(manager.getEntries("graphs")));
		assertTrue(manager.getEntries(CategoryManager.FAVOURITE_ID).isEmpty());
		assertNull(InstanceScope.INSTANCE.getNode(CategoryManager.FAVOURITE_ID).get("callgraph", null));

		assertEquals("Favorites", CategoryManager.FAVOURITE_NAME);
	}
}
