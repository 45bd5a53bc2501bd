package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.SwingUtilities;

import org.apache.commons.io.FileUtils;

public class LibraryManager {
    
    /**
     * Create an instance and initialize all fields.
     */
    public LibraryManager()
    {
        documentsByName = new HashMap<String,SessionRecord>();
        documentsByPath = new HashMap<String,SessionRecord>();
        foldersByName = new HashMap<String,FolderRecord>();
    }
    
    public JsonObject buildIndex()
    {
        JsonArray jFolders = new JsonArray();
        JsonArray jDocuments = new JsonArray();
        
        scanDirectory(new File(Paths.dataDir),jFolders,jDocuments);
        
        JsonObject jSave = new JsonObject();
        jSave.put(decodeString(29148,-14280),jFolders);
        jSave.put(decodeString(29150,2390),jDocuments);
        
        return jSave;
    }
    
    public ArrayList<SessionRecord> listDocumentsByName()
    {
        ArrayList<SessionRecord> listed = new ArrayList<SessionRecord>();
        
        for(String name : documentsByName.keySet())
        {
            SessionRecord doc = documentsByName.get(name);
            listed.add(doc);
        }
        
        Collections.sort(listed,new ReverseKeyComparator(this));
        return listed;
    }
    
    public ArrayList<SessionRecord> listDocumentsByDate()
    {
        ArrayList<SessionRecord> listed = new ArrayList<SessionRecord>();
        
        for(String name : documentsByName.keySet())
        {
            SessionRecord doc = documentsByName.get(name);
            listed.add(doc);
        }
        
        Collections.sort(listed,new ReverseLengthComparator(this));
        return listed;
    }
    
    private void scanDirectory(File currentDirectory, JsonArray jFolders, JsonArray jDocuments)
    {
        File[] files = currentDirectory.listFiles();
        if(files != null)
        {
            for(File file : files)
            {
                if(file.isFile() && file.getName().endsWith(decodeString(29142,9954)))
                {
                    try
                    {
                        JsonObject jDocument = JsonObject.parse(ComponentFactory.readFile(file.getAbsolutePath()));
                        jDocuments.add(jDocument);
                    }
                    catch(Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
                else if(file.isFile() && file.getName().equals(decodeString(29128,-25880)))
                {
                    try
                    {
                        JsonObject jFolder = JsonObject.parse(ComponentFactory.readFile(file.getAbsolutePath()));
                        jFolders.add(jFolder);
                    }
                    catch(Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
                if(file.isDirectory())
                {
                    scanDirectory(file,jFolders,jDocuments);
                }
            }
        }
    }

    public void loadState(JsonObject jSave) throws IOException
    {
        // Rebuilds the data directory from the supplied index.
        JsonArray jFolders = jSave.getArray(decodeString(29151,-20900));
        JsonArray jDocuments = jSave.getArray(decodeString(29141,4928));
        
        // savedFolders are the folder records from the supplied index.
        ArrayList<FolderRecord> savedFolders = new ArrayList<FolderRecord>();
        for(int i = 0; i < jFolders.size(); i++)
        {
            JsonObject jFolder = jFolders.getObject(i);
            FolderRecord folder = new FolderRecord();
            folder.fromJson(jFolder);
            savedFolders.add(folder);
        }
        
        // savedDocuments are document records from the supplied index.
        ArrayList<SessionRecord> savedDocuments = new ArrayList<SessionRecord>();
        for(int i = 0; i < jDocuments.size(); i++)
        {
            JsonObject jDocument = jDocuments.getObject(i);
            SessionRecord doc = new SessionRecord();
            doc.fromJson(jDocument);
            savedDocuments.add(doc);
        }
        
        // Records of the files currently on disk.
        ArrayList<FolderRecord> currentFolders = new ArrayList<FolderRecord>();
        ArrayList<SessionRecord> currentDocuments = new ArrayList<SessionRecord>();
        JsonArray currentJFolders = new JsonArray();
        JsonArray currentJDocuments = new JsonArray();
        
        scanDirectory(new File(Paths.dataDir),currentJFolders,currentJDocuments);
        for(Object o : currentJFolders.toArray())
        {
            JsonObject jFolder = (JsonObject)o;
            FolderRecord folder = new FolderRecord();
            folder.fromJson(jFolder);
            currentFolders.add(folder);
        }
        for(Object o : currentJDocuments.toArray())
        {
            if(o == null)
            {
                continue;
            }
            JsonObject jDocument = (JsonObject)o;
            SessionRecord doc = new SessionRecord();
            doc.fromJson(jDocument);
            currentDocuments.add(doc);
        }
        
        // Merge the supplied records with the ones on disk.
        ArrayList<FolderRecord> folders = ModelUtils.merge(savedFolders,currentFolders,new FolderRecord());
        ArrayList<SessionRecord> documents = ModelUtils.merge(savedDocuments,currentDocuments,new SessionRecord());
        
        // Documents rejected by isInvalid are logged and dropped.
        ArrayList<SessionRecord> validDocuments = new ArrayList<SessionRecord>();
        for(SessionRecord doc : documents)
        {
            if(!ModelUtils.isInvalid(doc))
            {
                validDocuments.add(doc);
            }
            else
            {
                Logger.log(decodeString(29139,19077) + doc.getName());
            }
        }
        documents = validDocuments;
        
        // Lookup maps by id, used to resolve parent paths.
        HashMap<String,FolderRecord> foldersById = new HashMap<String,FolderRecord>();
        HashMap<String,SessionRecord> documentsById = new HashMap<String,SessionRecord>();
        
        ArrayList<FolderRecord> validFolders = new ArrayList<FolderRecord>();
        for(FolderRecord folder : folders)
        {
            // Folders rejected by isInvalid are logged and dropped.
            if(!ModelUtils.isInvalid(folder))
            {
                validFolders.add(folder);
            }
            else
            {
                Logger.log(decodeString(29146,86)+folder.getName());
            }
        }
        folders = validFolders;
        
        for(FolderRecord folder : folders)
        {
            foldersById.put(folder.getId(),folder);
        }
        
        for(SessionRecord doc : documents)
        {
            documentsById.put(doc.getId(),doc);
        }
        
        // Clear the data directory before writing the records back.
        try
        {
            FileUtils.cleanDirectory(new File(Paths.dataDir));
        }
        catch(IOException ex)
        {
            ex.printStackTrace();
        }
        
        String basePath = Paths.dataDir;
        IOException failed = null;
        
        // Write the folder records first.
        for(FolderRecord folder : folders)
        {
            String folderPath = resolveFolderPath(basePath,folder,foldersById);
            if(folderPath != null && isInsideDirectory(basePath,folderPath))
            {
                folder.setFile(folderPath);
                File dir = new File(folder.getFile());
                dir.getParentFile().mkdirs();
                try
                {
                    ComponentFactory.writeFile(folder.toJson().serialize(),folder.getFile());
                }
                catch(IOException ex)
                {
                    ex.printStackTrace();
                    failed = ex;
                }
            }
            else
            {
                Logger.log(decodeString(29137,-16001)+folder+decodeString(29145,-20693)+folder.getParent());
            }
        }
        
        // Then write the document records.
        for(SessionRecord doc : documents)
        {
            String docPath = resolveDocumentPath(basePath,doc,documentsById,foldersById);
            if(docPath == null)
            {
                // a record whose folder is gone goes to the top of the library rather than being lost
                doc.setParent(decodeString(29121,13858));
                docPath = resolveDocumentPath(basePath,doc,documentsById,foldersById);
            }
            if(docPath != null && isInsideDirectory(basePath,docPath))
            {
                doc.setPath(docPath);
                File dir = new File(doc.getPath());
                dir.getParentFile().mkdirs();
                try
                {
                    ComponentFactory.writeFile(doc.toJson().serialize(),doc.getPath());
                }
                catch(IOException ex)
                {
                    ex.printStackTrace();
                    failed = ex;
                }
            }
            else
            {
                Logger.log(decodeString(29122,-23052)+doc.getName()+decodeString(29120,32747)+doc+decodeString(29125,-28516)+doc.getParent());
            }
        }
        
        documentsByName.clear();
        documentsByPath.clear();
        foldersByName.clear();
        
        // Rebuild the model from the rewritten data directory.
        rescanFiles();
        SwingUtilities.invokeLater(new RefreshTask(this));
        if(failed != null)
        {
            throw failed;
        }
    }
    
    private static boolean isInsideDirectory(String baseDir, String path)
    {
        try
        {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        }
        catch(IOException ex)
        {
            return false;
        }
    }
    
    private String resolveDocumentPath(String basePath, SessionRecord doc, HashMap<String,SessionRecord> documentsById, HashMap<String,FolderRecord> foldersById)
    {
        String documentPath = resolveEntryPath(basePath,doc,documentsById,foldersById);
        if(documentPath == null)
        {
            return null;
        }
        return documentPath + File.separator + doc.getId() + decodeString(29142,9954);
    }
    
    private String resolveEntryPath(String basePath, FileMetadata parent, HashMap<String,SessionRecord> documentsById, HashMap<String,FolderRecord> foldersById)
    {
        if(parent.getParent().equals(decodeString(29121,13858)))
        {
            return basePath;
        }
        
        FolderRecord folder = foldersById.get(parent.getParent());
        if(folder != null)
        {
            String folderPath = resolveEntryPath(basePath,folder,documentsById,foldersById);
            if(folderPath == null)
            {
                return null;
            }
            if(!folderPath.endsWith(File.separator))
            {
                folderPath += File.separator;
            }
            return folderPath + parent.getParent();
        }
        
        return null;
    }
    
    private String resolveFolderPath(String basePath, FolderRecord folder, HashMap<String,FolderRecord> foldersById)
    {
        String folderPath = buildFolderPath(basePath,folder,foldersById);
        if(folderPath == null)
        {
            return null;
        }
        return folderPath + File.separator + folder.getId() + File.separator + decodeString(29128,-25880);
    }
    
    private String buildFolderPath(String basePath, FolderRecord folder, HashMap<String,FolderRecord> foldersById)
    {
        if(folder.getParent().equals(decodeString(29121,13858)))
        {
            return basePath;
        }
        
        FolderRecord folderById = foldersById.get(folder.getId());
        FolderRecord parent = folderById == null ? null : foldersById.get(folderById.getParent());
        if(folderById == null || parent == null)
        {
            return null;
        }
        String parentPath = buildFolderPath(basePath,parent,foldersById);
        if(parentPath == null)
        {
            return null;
        }
        if(!parentPath.endsWith(File.separator))
        {
            parentPath += File.separator;
        }
        return parentPath + folder.getParent() + File.separator;
    }
    
    private void scanEntries(File currentDirectory, ArrayList<FolderRecord> folders, ArrayList<SessionRecord> documents)
    {
        File[] files = currentDirectory.listFiles();
        if(files != null)
        {
            for(File file : files)
            {
                if(file.isFile() && file.getName().endsWith(decodeString(29142,9954)))
                {
                    try
                    {
                        JsonObject jDocument = JsonObject.parse(ComponentFactory.readFile(file.getAbsolutePath()));
                        SessionRecord doc = new SessionRecord();
                        doc.fromJson(jDocument);
                        documents.add(doc);
                    }
                    catch(Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
                else if(file.isFile() && file.getName().equals(decodeString(29149,-9996)))
                {
                    try
                    {
                        JsonObject jFolder = JsonObject.parse(ComponentFactory.readFile(file.getAbsolutePath()));
                        FolderRecord folder = new FolderRecord();
                        folder.fromJson(jFolder);
                        folders.add(folder);
                    }
                    catch(Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
                if(file.isDirectory())
                {
                    scanEntries(file,folders,documents);
                }
            }
        }
    }
    
    /**
     * Prepares all files and folders in the data directory, then adds every
     * matching file to the model.
     */
    public void rescanFiles()
    {
        ArrayList<File> fileList = new ArrayList<File>();
        prepareFiles(new File(Paths.dataDir),fileList);
        
        fileList = new ArrayList<File>();
        collectFiles(new File(Paths.dataDir),fileList);
        for(File file : fileList)
        {
            if(file.getAbsolutePath().endsWith(decodeString(29140,-18518)))
            {
                try
                {
                    addDocument(file.getAbsolutePath());
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }
    }
    
    void prepareFiles(File currentDirectory, ArrayList<File> fileList)
    {
        File[] files = currentDirectory.listFiles();
        if(files != null)
        {
            for(File file : files)
            {
                if(file.isFile())
                {
                    // files with neither known ending are renamed to a new id and given metadata
                    if(!file.getName().endsWith(decodeString(29142,9954)) && !file.getName().endsWith(decodeString(29128,-25880))) 
                    {
                        String originalName = ComponentFactory.getBaseName(file.getName());
                        String tempName = ModelUtils.newId();
                        String errorFileName = tempName+decodeString(29142,9954);
                        File renamedFile = new File(file.getParentFile().getAbsolutePath()+File.separator+errorFileName); 
                        file.renameTo(renamedFile);
                        file = renamedFile;
                        try
                        {
                            JsonObject jFile = JsonObject.parse(ComponentFactory.readFile(file.getAbsolutePath()));
                            if(!jFile.containsKey(decodeString(29147,-14793))) 
                            {
                                jFile.put(decodeString(29136,-25934),originalName);
                                jFile.put(decodeString(29123,-10643),tempName);
                                long modified = System.currentTimeMillis();
                                jFile.put(decodeString(29138,-10712),modified);

                                String parentName = file.getParentFile().getName();
                                if(!parentName.equals(decodeString(29144,10386)))
                                {
                                     jFile.put(decodeString(29124,13084),parentName);
                                }
                                else
                                {
                                    jFile.put(decodeString(29127,23209),decodeString(29121,13858)); 
                                }
                            }
                            
                            try
                            {
                                ComponentFactory.writeFile(jFile.toString(),file.getAbsolutePath());
                            }
                            catch(Exception ex)
                            {
                                ex.printStackTrace();
                            }
                        }
                        catch(Exception ex)
                        {
                            ex.printStackTrace();
                        }
                    }
                    fileList.add(file);
                }
                
                if(file.isDirectory())
                {
                    File folderFile = new File(file.getAbsolutePath()+File.separator+ decodeString(29128,-25880)); 
                    FolderRecord jFolder;
                    if(!folderFile.exists())
                    {
                        String originalName = file.getName();
                        String tempName = ModelUtils.newId();

                        // rename the directory to the new id
                        File renamedFile = new File(file.getParentFile().getAbsolutePath()+File.separator+tempName);
                        file.renameTo(renamedFile);
                        file = renamedFile;

                        // then create the folder record
                        String folderFilePath = file.getAbsolutePath()+File.separator+decodeString(29128,-25880); 
                        folderFile = new File(folderFilePath);
                        jFolder = new FolderRecord();
                        jFolder.setName(originalName);
                        jFolder.setId(tempName);
                        long modified = System.currentTimeMillis();
                        jFolder.setTime(modified);
                        
                        String parentName = file.getParentFile().getName();
                        if(!parentName.equals(decodeString(29144,10386)))
                        {
                             jFolder.setParent(parentName);
                        }
                        else
                        {
                            jFolder.setParent(decodeString(29121,13858));
                        }
                        jFolder.setFile(folderFile.getAbsolutePath());
                        JsonObject jFolder2 = jFolder.toJson();
                        try
                        {
                            ComponentFactory.writeFile(jFolder2.toString(),folderFile.getAbsolutePath());
                        }
                        catch(Exception ex)
                        {
                            ex.printStackTrace();
                        }
                    }
                    else
                    {
                        jFolder = new FolderRecord();
                        jFolder.setFile(folderFile.getAbsolutePath());
                        try
                        {
                            jFolder.load();
                        }
                        catch(Exception ex)
                        {
                            ex.printStackTrace();
                        }
                    }
                    foldersByName.put(jFolder.getId(),jFolder);
                    prepareFiles(file,fileList);
                }
            }
        }
    }
    
    /**
     * Loads the document info at the given path and adds it to the model.
     * @param path
     * @throws Exception 
     */
    public SessionRecord addDocument(String path) throws Exception
    {
        SessionRecord doc2 = new SessionRecord();
        doc2.setPath(path);
        doc2.load();
        documentsByName.put(doc2.getId(),doc2);
        documentsByPath.put(path,doc2);
        return doc2; 
    }
    
    /**
     * Moves a known document to a new path, saves it and updates the model.
     * 
     * @param oldPath
     * @param newPath 
     */
    public void updateDocumentPath(String oldPath, String newPath)
    {
        SessionRecord doc2 = getDocumentByPath(oldPath);
        doc2.setPath(newPath);
        String parentName = new File(newPath).getParentFile().getName();
        if(parentName.equals(decodeString(29126,26445)))
             parentName = decodeString(29143,-17487);
        doc2.setParent(parentName);
        long modified = System.currentTimeMillis();
        doc2.setModified(modified);
        try
        {
            doc2.save();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        try
        {
            documentsByName.put(doc2.getId(),doc2);
            documentsByPath.remove(oldPath);
            documentsByPath.put(newPath,doc2);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        AppContext.getInstance().fireEvent(new FileEvent("",FileEvent.PATH_CHANGED,-1));
    }
    
    public void addFolder(String path)
    {
        String name = new File(path).getName();
        String parentName = new File(path).getParentFile().getName();
        if(parentName.equals(decodeString(29144,10386)))
             parentName = decodeString(29121,13858);
        FolderRecord jFolder = getFolder(name);
        jFolder.setParent(parentName);
        long modified = System.currentTimeMillis();
        jFolder.setModified(modified);
        jFolder.setFile(path+File.separator+ decodeString(29128,-25880)); 
        try
        {
            jFolder.save();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }

        ArrayList<File> fileList = new ArrayList<File>();
        collectFiles(new File(path),fileList);
        for(File file : fileList)
        {
            if(file.getName().endsWith(decodeString(29142,9954)))
            {
                try
                {
                    addDocument(file.getAbsolutePath());
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }
        AppContext.getInstance().fireEvent(new FileEvent("",FileEvent.FOLDER_CHANGED,-1));
    }
    
    public FolderRecord createFolder(String parentPath, String name)
    {
        FolderRecord jFolder = new FolderRecord();
        jFolder.setName(name);
        String parentName = new File(parentPath).getName();
        if(parentName.equals(decodeString(29144,10386)))
             jFolder.setParent(decodeString(29121,13858));
        else
            jFolder.setParent(parentName); 
        jFolder.setFile(parentPath+File.separator+jFolder.getId()+File.separator+ decodeString(29128,-25880)); 
        jFolder.setTime(System.currentTimeMillis());
        JsonObject jFolder2 = jFolder.toJson();
        try
        {
            ComponentFactory.writeFile(jFolder2.toString(),jFolder.getFile());
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        foldersByName.put(jFolder.getId(),jFolder);
        AppContext.getInstance().getLibraryView().refresh();
        return jFolder;
    }
    
    public void notifyChanged()
    {
        AppContext.getInstance().fireEvent(new FileEvent("",FileEvent.REFRESH,-1));
    }
    
    /**
     * Saves the given document.
     * @param doc2
     */
    public void saveDocument(SessionRecord doc2)
    {
        storeDocument(doc2,-1,true);
    }
    
    /**
     * Saves the document's info and updates the model. Unless saveFlag is set,
     * the document first gets a new id and a path inside its directory.
     * @param doc2
     */
    public void storeDocument(SessionRecord doc2, int tabFlags, boolean saveFlag)
    {
        if(!saveFlag)
        {
            doc2.setId(ModelUtils.newId());
            doc2.setTime(System.currentTimeMillis());
            String parentName = new File(doc2.getDirectory()).getName();
            if(parentName.equals(decodeString(29144,10386)))
                 doc2.setParent(decodeString(29121,13858));
            else
                doc2.setParent(parentName); 
            doc2.setPath(doc2.getDirectory()+File.separator+doc2.getId()+decodeString(29142,9954));
        }

        try
        {

            String lastPath = doc2.getPath();
            doc2.setModified(System.currentTimeMillis());
            doc2.save();
            String currentPath = doc2.getPath();
            boolean movedTo = false;
            if(lastPath != null && !currentPath.equals(lastPath))
            {
                // the path changed, so the file at the old path is deleted
                documentsByPath.remove(lastPath);
                documentsByPath.put(currentPath,doc2);
                File oldFile = new File(lastPath);
                oldFile.delete();
                movedTo = true;
            }

            documentsByName.put(doc2.getId(),doc2);
            documentsByPath.put(doc2.getPath(),doc2);
        
            String pathTo = doc2.getPath();
            int operation = FileEvent.ADDED;
            if(movedTo)
            {
                operation = FileEvent.MOVED;
            }
            if(saveFlag)
            {
                operation = FileEvent.SAVED;
            }
            FileEvent e = new FileEvent(pathTo,operation,tabFlags);
            try
            {
                e.setPath(pathTo);
                if(movedTo)
                {
                    e.setOldPath(lastPath);
                }
            }
            catch(Exception ex)
            {
                throw ex;
            }
            AppContext.getInstance().fireEvent(e);
            AppContext.getInstance().getWorkspace().getTaskQueue().submit(new StoredRecordVisitor(this,doc2));
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }   
    }
    
    /**
     * Loads the document at the given file and adds it to the model. A document
     * whose id is already known gets a new id and is saved again.
     * 
     * @param sourceFile
     */
    public void loadDocument(File sourceFile) throws Exception 
    {
        SessionRecord doc2 = new SessionRecord();
        try
        {
            doc2.setPath(sourceFile.getAbsolutePath());
            doc2.load();
            if(documentsByName.containsKey(doc2.getId()))
            {
                doc2.setId(ModelUtils.newId());
                doc2.save();
            }
        }
        catch(Exception ex)
        {
            throw ex;
        }

        documentsByPath.put(doc2.getPath(),doc2);
        documentsByName.put(doc2.getId(),doc2);
        documentsByPath.put(doc2.getPath(),doc2);
        String pathTo = doc2.getPath();
        int operation = FileEvent.ADDED;
        FileEvent e = new FileEvent(pathTo,operation,0);
        e.setPath(pathTo);
        AppContext.getInstance().fireEvent(e);
        AppContext.getInstance().getWorkspace().getTaskQueue().submit(new LoadedRecordVisitor(this,doc2));
    }
    
    /**
     * Reloads the document at the given file, keeping the id of the document
     * already known at that path.
     * @param sourceFile 
     */
    public void reloadDocument(File sourceFile) throws Exception
    {
        SessionRecord doc2 = new SessionRecord();
        doc2.setPath(sourceFile.getAbsolutePath());
        doc2.load();
        doc2.setId(documentsByPath.get(sourceFile.getAbsolutePath()).getId());
        doc2.save();
        documentsByPath.put(doc2.getPath(),doc2);
        documentsByName.put(doc2.getId(),doc2);
        documentsByPath.put(doc2.getPath(),doc2);
        String pathTo = doc2.getPath();
        int operation = FileEvent.SAVED;
        FileEvent e = new FileEvent(pathTo,operation, 0);
        e.setPath(pathTo);
        AppContext.getInstance().fireEvent(e);
        AppContext.getInstance().getWorkspace().getTaskQueue().submit(new ReloadedRecordVisitor(this, doc2));
    }
    
    public void removeDocument(String path)
    {
        File file = new File(path);
        file.delete();
        int operation = FileEvent.REMOVED;
        FileEvent event = new FileEvent(path,operation,-1);
        event.setPath(path);
        AppContext.getInstance().fireEvent(event);
        SessionRecord doc2 = documentsByPath.get(path);
        documentsByName.remove(doc2.getId());
        documentsByPath.remove(doc2.getPath());
        AppContext.getInstance().getHistory().add(doc2.getId(), doc2.getName(), HistoryType.DOCUMENT_REMOVED); 
        AppContext.getInstance().getLibraryView().refresh();
    }
    
    public void removeFolder(String path)
    {
        try
        {
            FileUtils.deleteDirectory(new File(path));
        }
        catch(IOException ex)
        {
            ex.printStackTrace();
        }
        int operation = FileEvent.FOLDER_CHANGED;
        FileEvent event = new FileEvent(path,operation,-1);
        event.setPath(path);
        AppContext.getInstance().fireEvent(event);
        String name = new File(path).getName();
        FolderRecord jFolder = foldersByName.get(name);
        for(SessionRecord doc2 : new ArrayList<SessionRecord>(documentsByPath.values()))
        {
            if(doc2.getPath().startsWith(path + File.separator))
            {
                documentsByName.remove(doc2.getId());
                documentsByPath.remove(doc2.getPath());
            }
        }
        // the folder itself (its folder.info lies in it) and its subfolders
        for(FolderRecord subfolder : new ArrayList<FolderRecord>(foldersByName.values()))
        {
            if(subfolder.getFile().startsWith(path + File.separator))
            {
                foldersByName.remove(subfolder.getId());
            }
        }
        AppContext.getInstance().getHistory().add(jFolder.getId(), jFolder.getName(), HistoryType.FOLDER_REMOVED); 
        AppContext.getInstance().getLibraryView().refresh();
    }
    
    public FolderRecord getFolder(String name)
    {
        return foldersByName.get(name);
    }
    
    public SessionRecord getDocumentByPath(String path)
    {
        return documentsByPath.get(path);
    }
    
    public SessionRecord loadDocumentInfo(String path)
    {
        SessionRecord doc = new SessionRecord();
        doc.setPath(path);
        try {
            doc.load();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return doc;
        
    }
    
    /**
     * Clears the document of the given source and resolves it again from the
     * path the model holds for the same id.
     * @param source
     * @return 
     */
    public SessionRecord resolveDocument(ClientSource source)
    {
        SessionRecord d = source.getDocument();
        source.setDocument((SessionRecord)null);
        return resolveDocumentAt(source, findDocument(d.getId()).getPath());
    }
    
    public SessionRecord resolveDocumentAt(ClientSource source, String targetPath)
    {
        SessionRecord d = source.getDocument();
        if(d == null)
        {
            d = loadDocumentInfo(targetPath);
            source.setDocument(d);
        }
        else
        {
            // reload if the path differs
            if(!d.getPath().equals(targetPath))
            {
                d = loadDocumentInfo(targetPath);
                source.setDocument(d);
            }
        }
        return d;
    }
    
    public SessionRecord findDocument(String name)
    {
        return documentsByName.get(name);
    }
    
    public void setDocumentPath(String oldPath, String newPath, boolean moved) 
    {
        SessionRecord doc2 = documentsByPath.remove(oldPath);
        doc2.setPath(newPath);
        documentsByPath.put(newPath, doc2);
    }
    
    HashMap<String,SessionRecord> documentsByName;
    HashMap<String,SessionRecord> documentsByPath;
    HashMap<String,FolderRecord> foldersByName;
    
    void collectFiles(File currentDirectory, ArrayList<File> fileList)
    {
        File[] files = currentDirectory.listFiles();
        if(files != null)
        {
            for(File file : files)
            {
                if(file.isFile())
                {
                    fileList.add(file);
                }
                if(file.isDirectory())
                {
                    collectFiles(file,fileList);
                }
            }
        }
    }

    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    static {
        String[] strings = new String[25];
        int count = 0;
        String blob = "\u00b7kqi\u0014\u00a3\u00dc\\\u0094:\u0003\u0000xaY\u0082~9\u0085\u00fe_pC\u00e9\u00c7\u0004\u00ab;\u00abj\u001aI0R\u00e8\u00e3\u007f\u001c\u0019&!c\u00aeH\u008e5El\u001a\u00a6\u0082}0\u009dUl\u001f\r[+\u00cf'>\u00d6Pb\u008f\u00ccE\u00ac\u009d\u00070\u000f4k\u0086\u00cdz\r\b\u00d1\u00a5xs=\u00f9\u001f\u00bac\u00e3YI\u0004JbS\u0096\bw\u00f0\u00c9\u00880%\u00c9\u00c7";
        int blobLength = "\u00b7kqi\u0014\u00a3\u00dc\\\u0094:\u0003\u0000xaY\u0082~9\u0085\u00fe_pC\u00e9\u00c7\u0004\u00ab;\u00abj\u001aI0R\u00e8\u00e3\u007f\u001c\u0019&!c\u00aeH\u008e5El\u001a\u00a6\u0082}0\u009dUl\u001f\r[+\u00cf'>\u00d6Pb\u008f\u00ccE\u00ac\u009d\u00070\u000f4k\u0086\u00cdz\r\b\u00d1\u00a5xs=\u00f9\u001f\u00bac\u00e3YI\u0004JbS\u0096\bw\u00f0\u00c9\u00880%\u00c9\u00c7".length();
        char chunkLength = '\u0004';
        int seed = 41;
        boolean lastBlob = false;
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
            int j = 0;
            // the first character is decoded before the length is checked
            do {
                int mask;
                switch (j % 7) {
                case 0:
                    mask = 115;
                    break;
                case 1:
                    mask = 72;
                    break;
                case 2:
                    mask = 43;
                    break;
                case 3:
                    mask = 41;
                    break;
                case 4:
                    mask = 20;
                    break;
                case 5:
                    mask = 111;
                    break;
                default:
                    mask = 107;
                    break;
                }
                chars[j] = (char) (chars[j] ^ (seed ^ mask));
                j++;
            } while (j < chars.length);
            strings[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < blobLength) {
                chunkLength = blob.charAt(pos);
                continue;
            }
            if (lastBlob) {
                break;
            }
            // continue with the second blob, which uses another seed
            blob = "R\u00b5\u00b5e\u0010K\u00a9\u00915\u0018\u00c9C\u00b1ul?\u001e\u00e2\u0097\u00ad\u00eb\u00ddL7\u0001d\u00cc\u00d4[\u00ddf\u00c0\u00e5j\u0002\u00ddX\u0007\u00c4F\u00c0\u00f1\u0012\u0011\u00ee\u000b\u00ba\u00ac+\u00aco\u00ba\u001cc\u00dc\u00f4\u0088\u0007O\u0096(\u00ab\u00f6&\u0087\u0007\u00cfs\u00a1W>\u00c5k\b\u0006\u00fb;\u00ffO7\u0019\u009b\u0004\u00ec\u00bet\u00fe\u0016\u00a6\u00e8\u000f\u00e1\u00a3^\u00c0 \u008a\u00a1\f\u0092\u001b\u00e9Ild0\u00bc\u001d<A\u0002j\u00f7\u0006JO\u00ff\u001e#\u00cb\t\u0015j]\u009e\r4\n~A\b\u00db\u00d0\u00af\u007f\u000f(\u00dd\u0095\u0006\rp\u0017\u00f9>7\u000b<\\\u00fb\u00b2uy_\u001b\u00b4\u00fb\u0085";
            blobLength = "R\u00b5\u00b5e\u0010K\u00a9\u00915\u0018\u00c9C\u00b1ul?\u001e\u00e2\u0097\u00ad\u00eb\u00ddL7\u0001d\u00cc\u00d4[\u00ddf\u00c0\u00e5j\u0002\u00ddX\u0007\u00c4F\u00c0\u00f1\u0012\u0011\u00ee\u000b\u00ba\u00ac+\u00aco\u00ba\u001cc\u00dc\u00f4\u0088\u0007O\u0096(\u00ab\u00f6&\u0087\u0007\u00cfs\u00a1W>\u00c5k\b\u0006\u00fb;\u00ffO7\u0019\u009b\u0004\u00ec\u00bet\u00fe\u0016\u00a6\u00e8\u000f\u00e1\u00a3^\u00c0 \u008a\u00a1\f\u0092\u001b\u00e9Ild0\u00bc\u001d<A\u0002j\u00f7\u0006JO\u00ff\u001e#\u00cb\t\u0015j]\u009e\r4\n~A\b\u00db\u00d0\u00af\u007f\u000f(\u00dd\u0095\u0006\rp\u0017\u00f9>7\u000b<\\\u00fb\u00b2uy_\u001b\u00b4\u00fb\u0085".length();
            chunkLength = '\t';
            pos = -1;
            seed = 85;
            lastBlob = true;
        }
        encodedStrings = strings;
        decodedStrings = new String[25];
    }

   private static String decodeString(int key, int tweak) {
      int indexOffset = (key ^ 0x71d0) & 0xffff;
      if(decodedStrings[indexOffset] == null) {
         char[] chars = encodedStrings[indexOffset].toCharArray();
         int xorKey;
         switch(chars[0] & 255) {
         case 0:
            xorKey = 128;
            break;
         case 1:
            xorKey = 126;
            break;
         case 2:
            xorKey = 15;
            break;
         case 3:
            xorKey = 37;
            break;
         case 4:
            xorKey = 159;
            break;
         case 5:
            xorKey = 14;
            break;
         case 6:
            xorKey = 110;
            break;
         case 7:
            xorKey = 3;
            break;
         case 8:
            xorKey = 89;
            break;
         case 9:
            xorKey = 83;
            break;
         case 10:
            xorKey = 207;
            break;
         case 11:
            xorKey = 53;
            break;
         case 12:
            xorKey = 190;
            break;
         case 13:
            xorKey = 58;
            break;
         case 14:
            xorKey = 103;
            break;
         case 15:
            xorKey = 251;
            break;
         case 16:
            xorKey = 79;
            break;
         case 17:
            xorKey = 197;
            break;
         case 18:
            xorKey = 199;
            break;
         case 19:
            xorKey = 11;
            break;
         case 20:
            xorKey = 227;
            break;
         case 21:
            xorKey = 82;
            break;
         case 22:
            xorKey = 216;
            break;
         case 23:
            xorKey = 141;
            break;
         case 24:
            xorKey = 2;
            break;
         case 25:
            xorKey = 170;
            break;
         case 26:
            xorKey = 108;
            break;
         case 27:
            xorKey = 95;
            break;
         case 28:
            xorKey = 100;
            break;
         case 29:
            xorKey = 24;
            break;
         case 30:
            xorKey = 123;
            break;
         case 31:
            xorKey = 105;
            break;
         case 32:
            xorKey = 235;
            break;
         case 33:
            xorKey = 28;
            break;
         case 34:
            xorKey = 248;
            break;
         case 35:
            xorKey = 177;
            break;
         case 36:
            xorKey = 7;
            break;
         case 37:
            xorKey = 39;
            break;
         case 38:
            xorKey = 36;
            break;
         case 39:
            xorKey = 43;
            break;
         case 40:
            xorKey = 77;
            break;
         case 41:
            xorKey = 12;
            break;
         case 42:
            xorKey = 246;
            break;
         case 43:
            xorKey = 78;
            break;
         case 44:
            xorKey = 167;
            break;
         case 45:
            xorKey = 52;
            break;
         case 46:
            xorKey = 151;
            break;
         case 47:
            xorKey = 92;
            break;
         case 48:
            xorKey = 42;
            break;
         case 49:
            xorKey = 224;
            break;
         case 50:
            xorKey = 9;
            break;
         case 51:
            xorKey = 137;
            break;
         case 52:
            xorKey = 169;
            break;
         case 53:
            xorKey = 213;
            break;
         case 54:
            xorKey = 86;
            break;
         case 55:
            xorKey = 96;
            break;
         case 56:
            xorKey = 194;
            break;
         case 57:
            xorKey = 131;
            break;
         case 58:
            xorKey = 111;
            break;
         case 59:
            xorKey = 129;
            break;
         case 60:
            xorKey = 244;
            break;
         case 61:
            xorKey = 179;
            break;
         case 62:
            xorKey = 181;
            break;
         case 63:
            xorKey = 249;
            break;
         case 64:
            xorKey = 153;
            break;
         case 65:
            xorKey = 138;
            break;
         case 66:
            xorKey = 98;
            break;
         case 67:
            xorKey = 239;
            break;
         case 68:
            xorKey = 226;
            break;
         case 69:
            xorKey = 25;
            break;
         case 70:
            xorKey = 186;
            break;
         case 71:
            xorKey = 231;
            break;
         case 72:
            xorKey = 152;
            break;
         case 73:
            xorKey = 247;
            break;
         case 74:
            xorKey = 93;
            break;
         case 75:
            xorKey = 206;
            break;
         case 76:
            xorKey = 72;
            break;
         case 77:
            xorKey = 61;
            break;
         case 78:
            xorKey = 209;
            break;
         case 79:
            xorKey = 44;
            break;
         case 80:
            xorKey = 45;
            break;
         case 81:
            xorKey = 223;
            break;
         case 82:
            xorKey = 99;
            break;
         case 83:
            xorKey = 242;
            break;
         case 84:
            xorKey = 48;
            break;
         case 85:
            xorKey = 65;
            break;
         case 86:
            xorKey = 113;
            break;
         case 87:
            xorKey = 176;
            break;
         case 88:
            xorKey = 51;
            break;
         case 89:
            xorKey = 68;
            break;
         case 90:
            xorKey = 219;
            break;
         case 91:
            xorKey = 73;
            break;
         case 92:
            xorKey = 230;
            break;
         case 93:
            xorKey = 192;
            break;
         case 94:
            xorKey = 200;
            break;
         case 95:
            xorKey = 97;
            break;
         case 96:
            xorKey = 178;
            break;
         case 97:
            xorKey = 150;
            break;
         case 98:
            xorKey = 241;
            break;
         case 99:
            xorKey = 13;
            break;
         case 100:
            xorKey = 26;
            break;
         case 101:
            xorKey = 60;
            break;
         case 102:
            xorKey = 132;
            break;
         case 103:
            xorKey = 188;
            break;
         case 104:
            xorKey = 212;
            break;
         case 105:
            xorKey = 27;
            break;
         case 106:
            xorKey = 8;
            break;
         case 107:
            xorKey = 210;
            break;
         case 108:
            xorKey = 0;
            break;
         case 109:
            xorKey = 118;
            break;
         case 110:
            xorKey = 175;
            break;
         case 111:
            xorKey = 85;
            break;
         case 112:
            xorKey = 155;
            break;
         case 113:
            xorKey = 84;
            break;
         case 114:
            xorKey = 109;
            break;
         case 115:
            xorKey = 203;
            break;
         case 116:
            xorKey = 215;
            break;
         case 117:
            xorKey = 120;
            break;
         case 118:
            xorKey = 57;
            break;
         case 119:
            xorKey = 23;
            break;
         case 120:
            xorKey = 1;
            break;
         case 121:
            xorKey = 221;
            break;
         case 122:
            xorKey = 50;
            break;
         case 123:
            xorKey = 29;
            break;
         case 124:
            xorKey = 234;
            break;
         case 125:
            xorKey = 228;
            break;
         case 126:
            xorKey = 189;
            break;
         case 127:
            xorKey = 59;
            break;
         case 128:
            xorKey = 17;
            break;
         case 129:
            xorKey = 41;
            break;
         case 130:
            xorKey = 211;
            break;
         case 131:
            xorKey = 90;
            break;
         case 132:
            xorKey = 144;
            break;
         case 133:
            xorKey = 112;
            break;
         case 134:
            xorKey = 75;
            break;
         case 135:
            xorKey = 74;
            break;
         case 136:
            xorKey = 233;
            break;
         case 137:
            xorKey = 245;
            break;
         case 138:
            xorKey = 122;
            break;
         case 139:
            xorKey = 20;
            break;
         case 140:
            xorKey = 114;
            break;
         case 141:
            xorKey = 164;
            break;
         case 142:
            xorKey = 56;
            break;
         case 143:
            xorKey = 124;
            break;
         case 144:
            xorKey = 104;
            break;
         case 145:
            xorKey = 145;
            break;
         case 146:
            xorKey = 35;
            break;
         case 147:
            xorKey = 115;
            break;
         case 148:
            xorKey = 162;
            break;
         case 149:
            xorKey = 196;
            break;
         case 150:
            xorKey = 238;
            break;
         case 151:
            xorKey = 102;
            break;
         case 152:
            xorKey = 88;
            break;
         case 153:
            xorKey = 101;
            break;
         case 154:
            xorKey = 184;
            break;
         case 155:
            xorKey = 182;
            break;
         case 156:
            xorKey = 250;
            break;
         case 157:
            xorKey = 69;
            break;
         case 158:
            xorKey = 202;
            break;
         case 159:
            xorKey = 62;
            break;
         case 160:
            xorKey = 214;
            break;
         case 161:
            xorKey = 107;
            break;
         case 162:
            xorKey = 134;
            break;
         case 163:
            xorKey = 193;
            break;
         case 164:
            xorKey = 232;
            break;
         case 165:
            xorKey = 67;
            break;
         case 166:
            xorKey = 40;
            break;
         case 167:
            xorKey = 147;
            break;
         case 168:
            xorKey = 94;
            break;
         case 169:
            xorKey = 156;
            break;
         case 170:
            xorKey = 217;
            break;
         case 171:
            xorKey = 130;
            break;
         case 172:
            xorKey = 143;
            break;
         case 173:
            xorKey = 198;
            break;
         case 174:
            xorKey = 142;
            break;
         case 175:
            xorKey = 71;
            break;
         case 176:
            xorKey = 5;
            break;
         case 177:
            xorKey = 160;
            break;
         case 178:
            xorKey = 222;
            break;
         case 179:
            xorKey = 225;
            break;
         case 180:
            xorKey = 116;
            break;
         case 181:
            xorKey = 174;
            break;
         case 182:
            xorKey = 146;
            break;
         case 183:
            xorKey = 205;
            break;
         case 184:
            xorKey = 195;
            break;
         case 185:
            xorKey = 254;
            break;
         case 186:
            xorKey = 168;
            break;
         case 187:
            xorKey = 252;
            break;
         case 188:
            xorKey = 236;
            break;
         case 189:
            xorKey = 117;
            break;
         case 190:
            xorKey = 135;
            break;
         case 191:
            xorKey = 22;
            break;
         case 192:
            xorKey = 183;
            break;
         case 193:
            xorKey = 171;
            break;
         case 194:
            xorKey = 33;
            break;
         case 195:
            xorKey = 140;
            break;
         case 196:
            xorKey = 204;
            break;
         case 197:
            xorKey = 46;
            break;
         case 198:
            xorKey = 243;
            break;
         case 199:
            xorKey = 81;
            break;
         case 200:
            xorKey = 38;
            break;
         case 201:
            xorKey = 55;
            break;
         case 202:
            xorKey = 106;
            break;
         case 203:
            xorKey = 64;
            break;
         case 204:
            xorKey = 32;
            break;
         case 205:
            xorKey = 87;
            break;
         case 206:
            xorKey = 34;
            break;
         case 207:
            xorKey = 10;
            break;
         case 208:
            xorKey = 149;
            break;
         case 209:
            xorKey = 21;
            break;
         case 210:
            xorKey = 49;
            break;
         case 211:
            xorKey = 121;
            break;
         case 212:
            xorKey = 70;
            break;
         case 213:
            xorKey = 161;
            break;
         case 214:
            xorKey = 119;
            break;
         case 215:
            xorKey = 240;
            break;
         case 216:
            xorKey = 136;
            break;
         case 217:
            xorKey = 4;
            break;
         case 218:
            xorKey = 166;
            break;
         case 219:
            xorKey = 218;
            break;
         case 220:
            xorKey = 6;
            break;
         case 221:
            xorKey = 201;
            break;
         case 222:
            xorKey = 19;
            break;
         case 223:
            xorKey = 63;
            break;
         case 224:
            xorKey = 180;
            break;
         case 225:
            xorKey = 185;
            break;
         case 226:
            xorKey = 148;
            break;
         case 227:
            xorKey = 91;
            break;
         case 228:
            xorKey = 157;
            break;
         case 229:
            xorKey = 66;
            break;
         case 230:
            xorKey = 172;
            break;
         case 231:
            xorKey = 30;
            break;
         case 232:
            xorKey = 154;
            break;
         case 233:
            xorKey = 173;
            break;
         case 234:
            xorKey = 237;
            break;
         case 235:
            xorKey = 80;
            break;
         case 236:
            xorKey = 125;
            break;
         case 237:
            xorKey = 47;
            break;
         case 238:
            xorKey = 253;
            break;
         case 239:
            xorKey = 208;
            break;
         case 240:
            xorKey = 255;
            break;
         case 241:
            xorKey = 163;
            break;
         case 242:
            xorKey = 158;
            break;
         case 243:
            xorKey = 18;
            break;
         case 244:
            xorKey = 16;
            break;
         case 245:
            xorKey = 127;
            break;
         case 246:
            xorKey = 220;
            break;
         case 247:
            xorKey = 76;
            break;
         case 248:
            xorKey = 133;
            break;
         case 249:
            xorKey = 229;
            break;
         case 250:
            xorKey = 187;
            break;
         case 251:
            xorKey = 165;
            break;
         case 252:
            xorKey = 54;
            break;
         case 253:
            xorKey = 191;
            break;
         case 254:
            xorKey = 139;
            break;
         default:
            xorKey = 31;
         }

         int keyA = (tweak & 255) - xorKey;
         if(keyA < 0) {
            keyA += 256;
         }

         int keyB = ((tweak & '\uffff') >>> 8) - xorKey;
         if(keyB < 0) {
            keyB += 256;
         }

         for(int i = 0; i < chars.length; ++i) {
            if(i % 2 == 0) {
               chars[i] = (char)(chars[i] ^ keyA);
               keyA = (chars[i] ^ (keyA << 5 | keyA >>> 3)) & 255;
            } else {
               chars[i] = (char)(chars[i] ^ keyB);
               keyB = (chars[i] ^ (keyB << 5 | keyB >>> 3)) & 255;
            }
         }

         decodedStrings[indexOffset] = new String(chars).intern();
      }

      return decodedStrings[indexOffset];
   }
}
